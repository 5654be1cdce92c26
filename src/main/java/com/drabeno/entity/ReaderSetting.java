/*
 * Keeps a set of string keys for reader settings, from font colour and size through to the
 * screen-off index, plus an int mode, in one shared object. The private constructor means code
 * outside this class can get the object only through getInstance.
 */
package com.drabeno.entity;

import com.drabeno.basic.DrabenoEntity;

@DrabenoEntity.TableInfo(tableName = "ReaderSetting")
public class ReaderSetting extends DrabenoEntity {

    private static final long serialVersionUID = 1L;
    /**
     * The keys are instance fields rather than constants, so each one is read through
     * getInstance().
     */
    public String FONTCOLOR_TITLE = "fontColor_title";
    public String FONTCOLOR_TEXT = "fontColor_text";
    public int READERSETTING_MODE = 0;
    public String TYPEFACE = "typeface";
    public String READERSETTING = "readerSetting";
    public String ISFIRSTREADER = "isFirstReader";
    public String FONTSIZE = "fontSize";
    public String LINEHEIGHT = "lineHeight";
    public String LIGHT = "light";
    public String THEME = "theme";
    public String READERMODE = "readermode";
    public String SHOW_STATUSBAR = "show_statusBar";
    public String SHOW_READERPROGRESS = "show_readerprogress";
    public String SHOW_PARAGRAPH = "show_paragraph";
    public String MOVEMODE = "movemode";
    public String SCREENOFF = "screenoff";
    public String SCREENOFF_INDEX = "SCREENOFF_INDEX";

    /**
     * This field is public and not final, so any code can replace the shared instance or reset it
     * to null.
     */
    public static ReaderSetting mReaderSetting = null;

    private ReaderSetting() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless
     * mReaderSetting has been set back to null.
     */
    public static ReaderSetting getInstance() {
        if (mReaderSetting == null) {
            mReaderSetting = new ReaderSetting();
        }

        return mReaderSetting;
    }

}
