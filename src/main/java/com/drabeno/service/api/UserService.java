package com.drabeno.service.api;

import com.a.a.a.y;
import com.drabeno.callback.ChapterCallback;
import com.drabeno.callback.ListCallback;
import com.drabeno.callback.MessageCallback;
import com.drabeno.config.ConfigUtil;
import com.drabeno.entity.UserEntity;
import com.drabeno.http.ApiClient;
import com.drabeno.service.db.EntityDao;
import com.drabeno.util.DateUtil;
import com.drabeno.util.NetworkUtil;
import com.drabeno.util.SignUtil;

import java.util.Date;

public class UserService  {
	static UserService instance = null;
	public UserService self = this;
    
    public static UserService getInstance() {
    	if (instance==null) {
			instance = new UserService();
		}
        return instance;
    }
	
	public EntityDao<UserEntity> userDao = null;

	public void addScore(int score, int aid, int type, int intime,final MessageCallback callback) {
		y rqp = new y();
		// request key: signature of a salt and the current date
		rqp.a("key", SignUtil.sign("YOUR_SIGN_SALT"+DateUtil.format(new Date(), 2, 0)));
		rqp.a("aid", aid + "");
		rqp.a("score", score + "");
		rqp.a("type", type + "");
		rqp.a("intime", intime + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/addScore", true,rqp,new ScoreHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void getSystemNewsList(int num,int start,final ListCallback callback){
		y rqp = new y();
		rqp.a("num", num + "");
		rqp.a("start", start + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getSystemNewsList", false, rqp, new NewsListResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void getSystemNewsDetail(int nid, final ChapterCallback callback) {
		y rqp = new y();
		rqp.a("nid", nid + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getSystemNewsDetail", false, rqp, new NewsDetailResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void addGoodsRecord(int gid, String phone,String realname, String address,final MessageCallback callback) {
		y rqp = new y();
		rqp.a("gid", gid + "");
		rqp.a("phone", phone + "");
		rqp.a("realname", realname + "");
		rqp.a("address", address + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/addGoodsRecord", true, rqp, new MessageResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void changePassword(String password, final MessageCallback callback) {
		y rqp = new y();
		rqp.a("password", password);
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/changePassword", true, rqp, new MessageResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void thirdPartCheck(y rqp, final ChapterCallback callback) {
		rqp.a("grant_type", "thirdpart");
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/thirdPartCheck", true, rqp, new LoginResponseHandler(this, callback));
		}else{
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void getUserInfo(final ChapterCallback callback) {
		y rqp = new y();
		rqp.a("score", 0);
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getUserInfo", true, rqp, new UserInfoResponseHandler(this, callback));
		}else{
			callback.OnAsynRequestFail("-1", "网络错误");
		}
	}

	public void login(String uname, String password,final ChapterCallback callback) {
		self.userLogin(uname, password, "password", "", callback);
	}

	public void userLogin(String uname, String password, String grantType,String refreshToken, final ChapterCallback callback) {
        y rqp = new y();
		rqp.a("username", uname);
		rqp.a("password", password);
		rqp.a("client_id", ConfigUtil.getValue("drabeno.oauth2.clientId"));
		rqp.a("client_secret", ConfigUtil.getValue("drabeno.oauth2.clientSecret"));
		rqp.a("redirect_uri", ConfigUtil.getValue("drabeno.oauth2.redirect_uri"));
		rqp.a("grant_type", grantType);
		rqp.a("refresh_token", refreshToken);
		if (NetworkUtil.isConnected()){
			ApiClient.post("User/userLogin", false,rqp,new LoginHandler(this,callback));
		}else{
            if(callback!=null){
				callback.OnAsynRequestFail("-1", "网络错误");
            }
		}
	}
	
	public void getGoodsList(int num,int start,final ListCallback callback){
		y rqp = new y();
		rqp.a("num", num + "");
		rqp.a("start", start + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getGoodsList", false, rqp, new GoodsListResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}
	
	public void getGoodsRecordList(int num,int start,final ListCallback callback){
		y rqp = new y();
		rqp.a("num", num + "");
		rqp.a("start", start + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getGoodsRecordList", true, rqp, new GoodsRecordHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}
}
