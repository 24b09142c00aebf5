package com.r.xiangqia.model;

/**
 * A video entry of the puzzles tab; it carries no data yet.
 */
public class VideoBean {
}
