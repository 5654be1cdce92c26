// Stand-in for com.baidu.mobads.f_2 (the ad landing page theme): only the constant the app passes.
package com.baidu.mobads;

public enum f_2 {
	a
}
