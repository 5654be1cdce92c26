/*
 * Pairs two int values, bigImage and smallImage, under the "ReaderBack" table annotation. Both
 * fields are private, so other code reads and writes them only through the getters and setters.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

@DrabenoEntity.TableInfo(tableName = "ReaderBack")
public class ReaderBackEntity extends DrabenoEntity {

    private static final long serialVersionUID = 1L;
    @DrabenoEntity.FieldInfo
    private int bigImage;

    @DrabenoEntity.FieldInfo
    private int smallImage;

    public int getBigImage() {
        return bigImage;
    }

    public int getSmallImage() {
        return smallImage;
    }

    public void setBigImage(int bigImage) {
        this.bigImage = bigImage;
    }

    public void setSmallImage(int smallImage) {
        this.smallImage = smallImage;
    }

}
