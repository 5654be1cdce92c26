/*
 * Issues the user-related API calls. Each method packs its arguments into RequestParams and checks
 * NetworkUtil.isConnected. It then either hands the request to ApiClient with a matching response
 * handler or reports "-1" to the callback at once. Results come back asynchronously through the
 * handlers. LoginHandler and ScoreHandler also receive this instance and replace its userDao field
 * before writing user data, so that state stays on whichever UserService issued the call.
 */
package com.drabeno.service.api;

import com.loopj.android.http.RequestParams;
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
	/**
	 * Created lazily by getInstance and reused by every later call.
	 */
	static UserService instance = null;
    
    public static UserService getInstance() {
    	if (instance==null) {
			instance = new UserService();
		}
        return instance;
    }
	
	/**
	 * Starts as null; LoginHandler and ScoreHandler assign a new UserEntity DAO before using it,
	 * so nothing here has to set it up.
	 */
	public EntityDao<UserEntity> userDao = null;

	public void addScore(int score, int aid, int type, int intime,final MessageCallback callback) {
		RequestParams rqp = new RequestParams();
		// request key: signature of a salt and the current date
		rqp.put("key", SignUtil.sign("YOUR_SIGN_SALT"+DateUtil.format(new Date(), 2, 0)));
		// Numeric arguments are sent as their decimal strings, so aid 42 becomes "42".
		rqp.put("aid", aid + "");
		rqp.put("score", score + "");
		rqp.put("type", type + "");
		rqp.put("intime", intime + "");
		if (NetworkUtil.isConnected()) {
			// ScoreHandler stores the returned score on the current user before the callback sees
			// it.
			ApiClient.post("User/addScore", true,rqp,new ScoreHandler(this, callback));
		}else{
			// Offline calls never reach the server; the callback, if one is given, gets "-1" with
			// a network-error message.
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	/**
	 * num and start are passed through unchanged as strings.
	 */
	public void getSystemNewsList(int num,int start,final ListCallback callback){
		RequestParams rqp = new RequestParams();
		rqp.put("num", num + "");
		rqp.put("start", start + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getSystemNewsList", false, rqp, new NewsListResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void getSystemNewsDetail(int nid, final ChapterCallback callback) {
		RequestParams rqp = new RequestParams();
		rqp.put("nid", nid + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getSystemNewsDetail", false, rqp, new NewsDetailResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void addGoodsRecord(int gid, String phone,String realname, String address,final MessageCallback callback) {
		RequestParams rqp = new RequestParams();
		rqp.put("gid", gid + "");
		// String concatenation means a null phone, realname or address is sent as the text "null".
		rqp.put("phone", phone + "");
		rqp.put("realname", realname + "");
		rqp.put("address", address + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/addGoodsRecord", true, rqp, new MessageResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void changePassword(String password, final MessageCallback callback) {
		RequestParams rqp = new RequestParams();
		rqp.put("password", password);
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/changePassword", true, rqp, new MessageResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}

	public void thirdPartCheck(RequestParams rqp, final ChapterCallback callback) {
		// The caller's RequestParams object is changed in place by adding grant_type.
		rqp.put("grant_type", "thirdpart");
		if (NetworkUtil.isConnected()) {
			ApiClient.post("User/thirdPartCheck", true, rqp, new LoginResponseHandler(this, callback));
		}else{
			callback.OnAsynRequestFail("-1", "访问数据失败");
		}
	}

	public void getUserInfo(final ChapterCallback callback) {
		RequestParams rqp = new RequestParams();
		rqp.put("score", 0);
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getUserInfo", true, rqp, new UserInfoResponseHandler(this, callback));
		}else{
			callback.OnAsynRequestFail("-1", "网络错误");
		}
	}

	/**
	 * Password login delegates to userLogin, so all OAuth2 fields are added there.
	 */
	public void login(String uname, String password,final ChapterCallback callback) {
		userLogin(uname, password, "password", "", callback);
	}

	/**
	 * Client id, secret and redirect URI are read from ConfigUtil keys on every call. The reply
	 * goes to LoginHandler, which saves the user and makes it current in DrabenoService.
	 */
	public void userLogin(String uname, String password, String grantType,String refreshToken, final ChapterCallback callback) {
        RequestParams rqp = new RequestParams();
		rqp.put("username", uname);
		rqp.put("password", password);
		rqp.put("client_id", ConfigUtil.getValue("drabeno.oauth2.clientId"));
		rqp.put("client_secret", ConfigUtil.getValue("drabeno.oauth2.clientSecret"));
		rqp.put("redirect_uri", ConfigUtil.getValue("drabeno.oauth2.redirect_uri"));
		rqp.put("grant_type", grantType);
		// refresh_token is always sent, and it is empty for password logins.
		rqp.put("refresh_token", refreshToken);
		if (NetworkUtil.isConnected()){
			ApiClient.post("User/userLogin", false,rqp,new LoginHandler(this,callback));
		}else{
            if(callback!=null){
				callback.OnAsynRequestFail("-1", "网络错误");
            }
		}
	}
	
	public void getGoodsList(int num,int start,final ListCallback callback){
		RequestParams rqp = new RequestParams();
		rqp.put("num", num + "");
		rqp.put("start", start + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getGoodsList", false, rqp, new GoodsListResponseHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}
	
	/**
	 * Takes the same paging parameters as getGoodsList, but the reply is parsed by
	 * GoodsRecordHandler.
	 */
	public void getGoodsRecordList(int num,int start,final ListCallback callback){
		RequestParams rqp = new RequestParams();
		rqp.put("num", num + "");
		rqp.put("start", start + "");
		if (NetworkUtil.isConnected()) {
			ApiClient.get("User/getGoodsRecordList", true, rqp, new GoodsRecordHandler(this, callback));
		}else{
			if (callback!=null) {
				callback.OnAsynRequestFail("-1", "网络错误");
			}
		}
	}
}
