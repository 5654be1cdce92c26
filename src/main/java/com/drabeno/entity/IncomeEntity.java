/*
 * Holds one score entry under the "IncomeEntity" table annotation, with each field tagged with the
 * same fieldName and jsonName. The getters widen their values: getAid, getCtime, getIntime and
 * getUid return long, and getScore returns double. The setters take int, so a value read through a
 * getter needs a narrowing cast before it can be passed back.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

import org.json.JSONObject;

@DrabenoEntity.TableInfo(tableName = "IncomeEntity")
public class IncomeEntity extends DrabenoEntity {
    private static final long serialVersionUID = 1L;

    /**
     * id has no getter or setter in this class and is reached only as a public field.
     */
    @DrabenoEntity.FieldInfo(fieldName = "id", jsonName = "id")
    public long id;
    @DrabenoEntity.FieldInfo(fieldName = "aid", jsonName = "aid")
    public int aid;

    @DrabenoEntity.FieldInfo(fieldName = "score", jsonName = "score")
    public int score;
    @DrabenoEntity.FieldInfo(fieldName = "type", jsonName = "type")
    public int type;
    @DrabenoEntity.FieldInfo(fieldName = "uid", jsonName = "uid")
    public int uid;
    @DrabenoEntity.FieldInfo(fieldName = "ctime", jsonName = "ctime")
    public int ctime;
    @DrabenoEntity.FieldInfo(fieldName = "intime", jsonName = "intime")
    public int intime;

    /**
     * @return the aid
     */
    public long getAid() {
        return aid;
    }

    public long getCtime() {
        return ctime;
    }

    public long getIntime() {
        return intime;
    }

    /**
     * Returns the int score as a double with no scaling, so 25 becomes 25.0.
     */
    public double getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    /**
     * @param aid the aid to set
     */
    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setIntime(int intime) {
        this.intime = intime;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Passes the object straight to the DrabenoEntity constructor; nothing is read from it in this
     * class.
     */
    public IncomeEntity(JSONObject jsonObject) {
        super(jsonObject);
    }


    public IncomeEntity() {
    }
}
