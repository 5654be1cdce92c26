/*
 * Click handler for the mall's retry button; it reruns checkNetworkAndLoad.
 */
package com.drabeno.shumishenqi.setting;

import android.view.View;

class MallRetryListener implements View.OnClickListener{
	
	final Mall mall;
	
	MallRetryListener(Mall mall){
		this.mall = mall;
	}
	
	@Override
	public void onClick(View v) {
		mall.checkNetworkAndLoad();
	}
}
