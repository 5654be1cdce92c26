// Stand-in for com.baidu.mobads.d_2, a banner ad event type passed to e_2.a(d_2); never created here.
package com.baidu.mobads;

public class d_2 {
}
