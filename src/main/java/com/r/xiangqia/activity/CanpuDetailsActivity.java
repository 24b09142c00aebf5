/*
 * Shows one endgame as a sequence of board pictures with move captions, stepped through with
 * previous and next buttons. initData reads the "position" extra and uses it to pick an endgame
 * name. It queries the local database for matching rows and keeps their picture URLs. putData then
 * pairs each URL with the move at the same index of the move array chosen for that position.
 * initView must run after initData, since it shows entry 0 of pics straight away; onClick then
 * moves the select index and change redraws the caption and image.
 */
package com.r.xiangqia.activity;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzy.chinese.jchess.view.ScreenUtil;
import com.r.xiangqia.R;
import com.r.xiangqia.base.BaseApplication;
import com.r.xiangqia.database.DBhelper;
import com.r.xiangqia.database.QueryUtils;
import com.r.xiangqia.imageLoader.EasyImageLoader;
import com.r.xiangqia.model.CanpuBean;
import com.r.xiangqia.model.PicBean;

import java.util.ArrayList;

public class CanpuDetailsActivity extends Activity implements View.OnClickListener {
	private ImageView back,image_left,image_right,imageView,image_title;
	private TextView tv_top;
	private ArrayList<PicBean> pics= new ArrayList<PicBean>();
	/**
	 * Move lists, one per endgame; initData picks the array by position, e.g. position 0 uses
	 * name1 and position 4 uses name5, and caption j goes with picture j.
	 */
	private String name5[] ={
			"炮二进三","炮7退3","兵六进一","将5平4","车一平六","将4平5","车六进三","将5平4",
			"马九进八","将4进1","兵七进一","将4退1","兵七进一","将4进1","马八退七","将4进1"
			,"马七退五","将4退1","车七进八",};

	private String name7[] = {
			"前炮平六","马3退4","车五将一","将4平5","马六退四","将5进1","炮九平六","马1进3",
			"兵八平七","马4退2","兵七平八","车3进1","兵八平七","炮2退5","兵七平八","炮3退6",
			"兵八平七","车2退7","兵七平八"
	};
	private String name4[] ={"马三进四","士5进6","马六进七","将5平6","前炮平四","士6退5","炮九进九","将6进1",
			"兵二平三","将6进1","马七退六","将6平5","马六退四","将5平4","兵八平七","将4退1","前兵进一","将4进1","后兵平六"};

	private String name3[] ={
			"炮二进二","车8退3","兵三平四","炮6退4","车一平四","将6进1","车六平四","将6进1"
			,"兵四进一","将6退1","兵四进一","将6退1","兵四进一","将6平5","兵四平五","马7退5",
			"兵六进一","马3退4","马八退六"
	};

	private String name2[] = {
			"车六进三","将5退1","车六进一","将5进1","车六退一","将5退1",
			"车六平五","将5平6","兵四进一","车5平6","车五平四","将6进1",
			"兵四进一","将6退1","兵四进一","将6平5","马七退六","将5平4",
			"炮三平六",
	};

	private String name1[] = {
			"车五平四","车6退3","兵三平四","将6退1","炮七平四","士5进6",
			"兵四进一","将6平5","兵四平五","将5平4","炮四平六","士4退5",
			"兵五平六","将4进1","炮六退二","将4平5","马二退四","将5平6",
			"炮六平四"
	};

	private String name10[] = {
			"后炮平四","士6退5","马六进四","将6平5","兵六进一","士5退4",
			"兵七平六","将5平4","马四进五","将4平5","炮四进五","车8退8",
			"炮四退三","车8进1","炮四平五","车8平5","车一平五","将5平4",
			"车五平三"
	};
	private String name9[] ={
			"车九平六","将4进1","兵六进一","将4退1","兵六进一","将4退1",
			"兵六进一","将4平4","兵六进一","将5平6","兵六平五","将6进一",
			"兵三平四","将6进1","车三平四","后车平6","马七退六","将6退1",
			"马一进三"
	};
	private String name6[] ={
			"车一进四","炮6退3","车一平四","士5退6","炮一进七","士6进5",
			"马三进二","士5退6","兵六平五","将5进1","马二退三","将5平6",
			"马三退五","将6进1","马五退三","将6退1","马三进二","将6进1","炮一进二"
	};
	private String name8[] ={
			"兵四平五","将5平4","兵五进一","将4进1","炮二进四","士6进5",
			"兵七平六","将4进1","马三退四","将4平5","马四退六","将5平4",
			"炮四平六","前车平4","马六进四","将4平5","马四进三","将5平6",
			"兵三进一",
	};
	private String name14[]  = {
			"车七八六","将4平五","车一进一","士5退6","炮二进三","士6进5","炮九进五","车2退3","象3进1","炮二退四",
			"士5退6","车一平四","将5平6","车六平四","将6平5","马四进六","将5平4","炮二平六","车二平四","马六进七"
	};
	private String name12[] = {
			"兵七平六","将4退1","炮八平六","马3进4","兵六进一","将4退1","车九平七","炮8平3","兵六进一","将4平5","兵六进一","将5平6","兵三进一","将6进1",
			"炮一平四","马4进6","马四进三","将6进1","炮六进五"
	};
	private String name11[] = {
			"兵四平五","士4进5","车二平五","将5进1","马二退四","将5平6",
			"炮六平四","马8退6","马四进二","将6平5","车七进二","将5退1",
			"车七进一","将5进1","马二进三","将5平4","兵八平七","将4进1","车七平六"
	};

	private String name13[] = {
			"兵七进一","将4退1","兵七平六","将4平5","车四进五","将5平6","兵六进一","将6进1",
			"兵三平四","士5进6","炮一平四","士6退5","马三退四","将6进1","炮四退三","炮6平5",
			"车一平四","将6平5","炮七退二"
	};
	/**
	 * Endgame names indexed by the "position" extra; the chosen name is both the query keyword and
	 * the filter applied to each URL.
	 */
	private String canjus[] = {"宝骓奋武","逼走乌江","单骥逼宫","骥借炮威","猛虎出栏","石破天惊",
			"挑雪填井","行必由行","引狼入室","鹰扬虎变","降龙伏虎","台庄会战","亡郑陪邻"};
	/**
	 * Title image resource, replaced in initData by the one for the chosen position.
	 */
	private int title = R.mipmap.aa_canju_title1;
	private ArrayList<CanpuBean> canpuBeans = new ArrayList<CanpuBean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenUtil.setFullscreen(this);
		setContentView(R.layout.activity_canpudetails);
		initData();
		initView();

	}

	private ArrayList<String> urls = new ArrayList<String>();
	private int  mposition;
	private void initData() {
		pics.clear();
		urls.clear();
		SQLiteDatabase localSQLiteDatabase= DBhelper.getLocaLiteDatabase(this, "xiangqi.sqlite");
		System.out.println("mposition========="+mposition);
		// Defaults to 0 when the intent carries no position.
		mposition = getIntent().getIntExtra("position", 0);
		String keyword = canjus[mposition];
		canpuBeans = QueryUtils.queryAll(localSQLiteDatabase, "xiangqi", keyword);
		if(canpuBeans!=null){
			for(int i = 0;i<canpuBeans.size();i++){
				// Every "https" substring is turned into "http" before the URL is kept.
				String url = canpuBeans.get(i).getUrl().replace("https","http");
				// Only URLs containing the endgame name are kept, in the order the query returned
				// them; this order decides which move caption each picture gets.
				if(url.contains(keyword)){
					urls.add(url);
				}
			}
		}
		// Each case sets the title image and the move array; for example position 2 gives keyword
		// canjus[2], title3 and name3, while position 3 uses title9 with name4, so title numbers
		// do not follow the position.
		switch (mposition) {
			case 0:
				title = R.mipmap.aa_canju_title1;
				putData(name1,urls);
				break;
			case 1:
				title = R.mipmap.aa_canju_title2;
				putData(name2,urls);
				break;
			case 2:
				title = R.mipmap.aa_canju_title3;
				putData(name3,urls);
				break;
			case 3:
				title = R.mipmap.aa_canju_title9;
				putData(name4,urls);
				break;
			case 4:
				title = R.mipmap.aa_canju_title4;
				putData(name5,urls);
				break;
			case 5:
				title = R.mipmap.aa_canju_title10;
				putData(name6,urls);
				break;
			case 6:
				title = R.mipmap.aa_canju_title5;
				putData(name7,urls);
				break;
			case 7:
				title = R.mipmap.aa_canju_title11;
				putData(name8,urls);
				break;
			case 8:
				title = R.mipmap.aa_canju_title6;
				putData(name9,urls);
				break;
			case 9:
				title = R.mipmap.aa_canju_title12;
				putData(name10,urls);
				break;
			case 10:
				title = R.mipmap.aa_canju_title7;
				putData(name11,urls);
				break;
			case 11:
				title = R.mipmap.aa_canju_title13;
				putData(name12,urls);
				break;
			case 12:
				title = R.mipmap.aa_canju_title8;
				putData(name13,urls);
				break;
			case 13:
				title = R.mipmap.aa_canju_title14;
				putData(name14,urls);
				break;
		}
	}
	/**
	 * Appends one PicBean per URL and sets count to the URL total. The bounds checks in onClick
	 * depend on count matching the size of pics.
	 */
	public void putData(String[] str,ArrayList<String> ms){
		// count drives the loop, so str needs at least as many entries as ms; entry j pairs URL
		// ms[j] with name str[j].
		count = ms.size();
		for (int j = 0; j < count; j++) {
			PicBean bean = new PicBean();
			bean.setUrl(ms.get(j));
			bean.setName(str[j]);
			pics.add(bean);
		}
	}
	private int count;
	private void initView() {
		back = findViewById(R.id.back);
		back.setOnClickListener(this);
		image_left = findViewById(R.id.image_before);
		image_right = findViewById(R.id.image_after);
		tv_top = findViewById(R.id.canpu_top);
		// Reads entry 0, so pics must already be filled by initData.
		tv_top.setText(pics.get(0).getName());
		imageView = findViewById(R.id.canpu_image);
		image_left.setOnClickListener(this);
		image_right.setOnClickListener(this);
		image_title = findViewById(R.id.image_title);
		image_title.setImageResource(title);
		String url = pics.get(0).getUrl();
		System.out.println("uuurl======="+url);
		EasyImageLoader.getInstance(BaseApplication.getAppContext()).bindBitmap(url,imageView);
	}
	/**
	 * Index into pics of the entry on screen, starting at 0 to match what initView shows.
	 */
	private int select = 0;
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.image_after:
				select ++;
				// Past the last entry the index is pulled back and nothing redraws; with count 19,
				// select 18 becomes 19, is reset to 18 and the method returns.
				if(select>count-1){
					select = count-1;
					return;
				}
				change(select);
				break;
			case R.id.image_before:
				select--;
				// At the first entry the same happens in reverse: select drops to -1, is reset to
				// 0 and no redraw happens.
				if(select<0){
					select = 0;
					return;
				}
				change(select);
				break;
		}
	}
	/**
	 * Updates caption and picture together for the given index of pics.
	 */
	private void change(int position) {
		tv_top.setText(pics.get(position).getName());
		EasyImageLoader.getInstance(BaseApplication.getAppContext()).bindBitmap(pics.get(position).getUrl(),imageView);
	}


}
