/*
 * Holds a signed-in user's session and profile under the "UserEntity" table annotation, with each
 * field tagged with a matching fieldName and jsonName. The fields cover the uid, the access and
 * refresh tokens, expiry, scope, names, experience, score, login flag and email. After the
 * DrabenoEntity constructor runs, the JSON constructor opens an EntityDao for this class, calls
 * onCreate(null) and closes it.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;
import com.drabeno.service.db.EntityDao;

import org.json.JSONObject;

/**
 * 用户实体类
 *
 */
@DrabenoEntity.TableInfo(tableName = "UserEntity")
public class UserEntity extends DrabenoEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 用户用的id
     */
    @DrabenoEntity.FieldInfo(fieldName = "uid", jsonName = "uid")
    public int uid;
    /**
     * TOKEN
     */
    @DrabenoEntity.FieldInfo(fieldName = "access_token", jsonName = "access_token")
    public String access_token;
    /**
     * 刷新TOKEN
     */
    @DrabenoEntity.FieldInfo(fieldName = "refresh_token", jsonName = "refresh_token")
    public String refresh_token;
    /**
     * 过期时间
     */
    @DrabenoEntity.FieldInfo(fieldName = "expires_in", jsonName = "expires_in")
    public String expires_in;
    /**
     * 操作
     */
    @DrabenoEntity.FieldInfo(fieldName = "scope", jsonName = "scope")
    public String scope;
    /**
     * 用户昵称
     */
    @DrabenoEntity.FieldInfo(fieldName = "nickname", jsonName = "nickname")
    public String nickname;
    /**
     * 用户名称
     */
    @DrabenoEntity.FieldInfo(fieldName = "username", jsonName = "username")
    public String username;
    /**
     * 用户等级
     */
    @DrabenoEntity.FieldInfo(fieldName = "experience", jsonName = "experience")
    public String experience;
    /**
     * 用户积分
     */
    @DrabenoEntity.FieldInfo(fieldName = "score", jsonName = "score")
    public String score;
    @DrabenoEntity.FieldInfo(fieldName = "islogin", jsonName = "islogin")
    public String islogin;
    @DrabenoEntity.FieldInfo(fieldName = "email", jsonName = "email")
    public String email;

    public UserEntity(JSONObject jsonObject) {
        super(jsonObject);

        // EntityDao is built here from the class alone, whereas DrabenoEntityCollection also
        // passes a Context. onCreate then runs with a null argument, and the DAO is closed before
        // the constructor returns.
        EntityDao drabenoEntityDao = new EntityDao<>(this.getClass());
        drabenoEntityDao.onCreate(null);
        drabenoEntityDao.close();
    }

    /**
     * Leaves every field null or 0 and skips the EntityDao steps that the JSON constructor runs.
     */
    public UserEntity() {
    }

}
