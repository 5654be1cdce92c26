/*
 * Form screen for exchanging one goods item: onCreate reads the item id from the intent, the
 * submit button calls submit, which sends phone, name and remark with that id, and
 * GoodsExchangeCallback reports the result and closes the screen on success.
 */
package com.drabeno.shumishenqi.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabeno.basic.DrabenoActivity;
import com.drabeno.service.api.UserService;
import com.drabeno.shumishenqi.R;

public class GoodsDuiHuan extends DrabenoActivity{
	
	private GoodsDuiHuan activity = this;
	
	/**
	 * Taken from the "gid" extra in onCreate; it is 0 when the extra is absent.
	 */
	private int goodsId;
	
	private EditText nameEdit;
	private EditText phoneEdit;
	private EditText remarkEdit;
	private Button submitButton;
	
	private RelativeLayout backLayout;
	
	final void submit(){
		String phone = phoneEdit.getText().toString();
		String name = nameEdit.getText().toString();
		String remark = remarkEdit.getText().toString();
		
		// Phone is the only required field: an empty phone shows a toast and sends nothing, while
		// an empty name or remark is sent as it is.
		if(phone.length()==0){
			this.Toast("手机号必填！");
		}else{
			UserService.getInstance().addGoodsRecord(goodsId, phone, name, remark, new GoodsExchangeCallback(this));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		activity.setContentView(R.layout.goods_duihuan);
		super.onCreate(savedInstanceState);
		goodsId = activity.getIntent().getIntExtra("gid", 0);
		nameEdit = (EditText)this.findViewById(R.id.duihuan_name);
		phoneEdit = (EditText)this.findViewById(R.id.duihuan_phone);
		remarkEdit = (EditText)this.findViewById(R.id.duihuan_content);
		
		submitButton = (Button)this.findViewById(R.id.duihuan_submit);
		submitButton.setOnClickListener(new GoodsExchangeSubmitListener(this));
		
		backLayout = (RelativeLayout) this.findViewById(R.id.uphead_backlayout);
		backLayout.setOnClickListener(new GoodsExchangeCloseListener(this));
		
		TextView headtitle = (TextView)this.findViewById(R.id.uphead_title_tv);
		headtitle.setText("商品兑换");
	}
}
