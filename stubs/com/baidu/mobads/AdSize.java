// Stand-in for com.baidu.mobads.AdSize: only the banner size the app passes.
package com.baidu.mobads;

public enum AdSize {
	Banner
}
