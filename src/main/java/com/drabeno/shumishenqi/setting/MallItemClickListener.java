/*
 * Opens the exchange form for a tapped row, reading its goods entity from the row view's tag map
 * under "goodsEntity".
 */
package com.drabeno.shumishenqi.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.drabeno.entity.GoodsEntity;

import java.util.HashMap;

class MallItemClickListener implements AdapterView.OnItemClickListener{
	
	final Mall mall;
	
	MallItemClickListener(Mall mall){
		this.mall = mall;
	}
	
	@SuppressWarnings({ "rawtypes" })
	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		GoodsEntity ge = (GoodsEntity)((HashMap)v.getTag()).get("goodsEntity");
		// A row without an entity is ignored; otherwise the id is cast to int to match the "gid"
		// extra that GoodsDuiHuan reads.
		if(ge!=null){
			//跳转到一个商品兑换页
			Intent intent = new Intent(Mall.activity, GoodsDuiHuan.class);
			intent.putExtra("gid", (int)ge.id);
			mall.startActivity(intent);
		}
	}
}
