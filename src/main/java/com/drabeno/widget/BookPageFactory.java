/*
 * Maps a text file read-only, splits it into screen pages of wrapped lines measured with
 * textPaint, and draws the current page over a background color or bitmap with optional header and
 * footer text. Paging works by byte offset: layoutNextPage reads newline-ended paragraphs forward
 * from nextPageOffset and leaves it at the page end, while layoutPrevPage walks paragraphs
 * backward to find where the previous page starts. openBook has to run before any layout or draw,
 * since fileBuffer is null until then. Each setter that changes how lines fit resets
 * nextPageOffset to pageOffset and lays the page out again, so the page keeps its start byte.
 */
package com.drabeno.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;

import com.drabeno.entity.ReaderSetting;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Splits a memory-mapped text file into screen pages and draws one page. pageOffset and
 * nextPageOffset are byte offsets of the page shown and of the one after it. pageLines holds that
 * page's wrapped lines.
 */
public class BookPageFactory {
	private final String TAG = "BookPageFactory";
	private int screenWidth; // 可显示的屏幕宽度
	private int screenHeight; // 可显示的屏幕高度
	private int fontSize; // 字号
	private Paint textPaint;
	private int textColor = Color.BLACK;
	private String typefaceName; // 字体
	private final AssetManager assetManager;
	private int headerFontSize;// 页眉字号
	private Paint headerPaint;// 页眉paint
	private int backgroundColor = Color.BLACK;
	private Bitmap backgroundBitmap;// 背景图片
	private String headerLeftText;// 页眉左边文字
	private String headerRightText;// 页眉右边文字
	private Drawable headerIcon;
	private String footerLeftText;// 页脚左边文字
	private String footerRightText;// 页脚右边文字
	/**
	 * Null until openBook maps the file; every read uses absolute get calls, so the buffer's own
	 * position plays no part.
	 */
	private MappedByteBuffer fileBuffer;
	/**
	 * Replaced by each layout call rather than filled in place; draw lays out a page itself when
	 * this is empty.
	 */
	private Vector<String> pageLines = new Vector<String>();
	/**
	 * The file size in bytes cast to int; forward reads stop here, and the forward layout loops
	 * treat an offset equal to it as the end.
	 */
	public int fileLength = 0; // 文档长度
	public int pageOffset = 0; // 当前页起始点
	public int nextPageOffset = 0; // 下一页起始点
	public int bookmarkOffset = 0;
	private String charset = "UTF-8"; // 字符集
	public int pageCount = 0;// 总页数
	public int pageNumber = 0;// 页码(第几页)
	/**
	 * When false, blank paragraphs are dropped instead of taking a screen line; forward layout
	 * drops only those that start with a carriage return.
	 */
	private boolean keepEmptyLines = false;// 是否包括空行
	/**
	 * Taken from scaledDensity, so toPx also follows the user's font scale.
	 */
	private float density = 1.0f;// 屏幕密度
	private int lineSpacing;// 行间距
	private int marginX;// 左右边距
	private int marginTop;// 上下边距
	public boolean showHeader = true;// 是否显示页眉
	public boolean showFooter = true;// 是否显示页脚
	/**
	 * The number of whole lines that fit in contentHeight; the layout loops stop filling once a
	 * page holds this many.
	 */
	private int linesPerPage;// 每页的行数
	private int headerBaseline;// 页眉文字基线
	private float contentWidth;// 页内容宽度
	private float contentHeight;// 页内容高度

	public BookPageFactory(DisplayMetrics dm, String charset,
			AssetManager assetManager, Context context) {
		super();
		this.assetManager = assetManager;
		// density must be set before the toPx calls below, which all read it; at a density of 2
		// the font is 40 px, the side margins 30, the spacing 10 and the top margin 44.
		density = dm.scaledDensity;
		fontSize = toPx(20);
		marginX = toPx(15);
		lineSpacing = toPx(5);
		marginTop = toPx(22);
		this.charset = charset;
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextAlign(Paint.Align.LEFT);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(fontSize);
		textPaint.setColor(textColor);
		ReaderSetting readerSetting = ReaderSetting.getInstance();
		SharedPreferences sp = context.getSharedPreferences(
				readerSetting.READERSETTING, readerSetting.READERSETTING_MODE);
		// The typeface name comes from the reader settings and defaults to the bundled asset name;
		// if it cannot be loaded, the paint keeps its default typeface.
		typefaceName = sp.getString(readerSetting.TYPEFACE, "font.ttf");
		Typeface typeface = loadTypeface(typefaceName);
		if (typeface != null)
			textPaint.setTypeface(typeface);

		// The content size has to be set before updateLineCount, which divides contentHeight; a
		// 1080 px wide screen with 30 px margins gives 1020 px of line width.
		contentWidth = screenWidth - marginX * 2;// 页内容宽度
		contentHeight = screenHeight - marginTop * 2;// 页内容高度

		// For a 1920 px tall screen with a 44 px top margin, 1832 / (40 + 10) truncates to 36
		// lines per page.
		updateLineCount();// 更新页行数
		headerFontSize = toPx(12);
		headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		headerPaint.setTextAlign(Paint.Align.LEFT);
		headerPaint.setAntiAlias(true);
		headerPaint.setTextSize(headerFontSize);
		headerPaint.setColor(textColor);
		headerBaseline = toPx(15);
	}

	// 获取上一行(坐标)
	private byte[] readPreviousLine(int end) {
		// Scans backward from just before end for the newline that closes the paragraph before
		// this one, skipping the newline right at end so the paragraph keeps its own terminator;
		// in single-byte text "ab\ncd\n" with end 6, the scan passes 5, finds the newline at 2 and
		// returns the three bytes "cd\n".
		int begin;
		int count = 0;
		if (charset.equals("UTF-16LE")) {
			// In UTF-16 the newline is a two-byte unit, so the scan starts two bytes back and
			// steps past a match by two bytes.
			for (begin = end - 2; begin > 0; begin--) {
				byte b0 = fileBuffer.get(begin);
				byte b1 = fileBuffer.get(begin + 1);
				if (b0 == 0x0a && b1 == 0x00 && begin != end - 2) {
					begin += 2;
					break;
				}
			}
		} else if (charset.equals("UTF-16BE")) {
			for (begin = end - 2; begin > 0; begin--) {
				byte b0 = fileBuffer.get(begin);
				byte b1 = fileBuffer.get(begin + 1);
				if (b0 == 0x00 && b1 == 0x0a && begin != end - 2) {
					begin += 2;
					break;
				}
			}
		} else {
			for (begin = end - 1; begin > 0; begin--) {
				byte b0 = fileBuffer.get(begin);
				if (b0 == 0x0a && begin != end - 1) {
					begin++;
					break;
				}
			}
		}
		// When no newline is found the loop stops at 0 and the paragraph starts at the file start;
		// begin goes negative only when end is 0 (or below 2 in UTF-16), and clamping keeps the
		// copy inside the buffer.
		if (begin < 0) {
			begin = 0;
		}
		count = end - begin;
		byte[] readBuffer = new byte[count];
		for (int i = 0; i < count; i++) {
			readBuffer[i] = fileBuffer.get(begin + i);
		}
		return readBuffer;
	}

	// 读取下一行(起始坐标)
	private byte[] readNextLine(int begin) {
		// Reads forward from begin through the next newline and includes it; for "ab\ncd" a read
		// from 0 gives "ab\n", a read from 3 gives "cd" because the file ends first, and a read
		// from fileLength gives an empty array.
		int end = begin;
		int count = 0;
		if (charset.equals("UTF-16LE")) {
			// UTF-16 reads a byte pair per step and stops one byte short of the end, so the second
			// get stays inside the file.
			while (end < this.fileLength - 1) {
				byte b0 = fileBuffer.get(end++);
				byte b1 = fileBuffer.get(end++);
				if (b0 == 0x0a && b1 == 0x00) {
					break;
				}
			}
		} else if (charset.equals("UTF-16BE")) {
			while (end < this.fileLength - 1) {
				byte b0 = fileBuffer.get(end++);
				byte b1 = fileBuffer.get(end++);
				if (b0 == 0x00 && b1 == 0x0a) {
					break;
				}
			}
		} else {
			while (end < this.fileLength) {
				byte b0 = fileBuffer.get(end++);
				if (b0 == 0x0a) {
					break;
				}
			}
		}
		count = end - begin;
		byte[] readBuffer = new byte[count];
		for (int i = 0; i < count; i++) {
			readBuffer[i] = fileBuffer.get(begin + i);
		}
		return readBuffer;
	}

	// (从指定页起始坐标)排版一页
	private int layoutPageFrom(int begin) {
		// Lays out one page from begin without changing any fields, and returns where the
		// following page starts. getLastPageOffset relies on it. The steps mirror layoutNextPage.
		Vector<String> lines = new Vector<String>();
		int cursor = begin;
		String strParagraph = "";
		// cursor may equal fileLength; from there readNextLine returns nothing and each pass adds
		// an empty line, so the loop ends when the page is full.
		while (lines.size() < linesPerPage && cursor <= fileLength) {
			byte[] paraBuf = readNextLine(cursor);
			cursor += paraBuf.length;
			try {
				strParagraph = new String(paraBuf, charset);
			} catch (UnsupportedEncodingException e) {
				Log.d(TAG, e.getMessage());
			}
			String strReturn = "";
			if (strParagraph.indexOf("\r\n") != -1) {
				strReturn = "\r\n";
			} else if (strParagraph.indexOf("\n") != -1) {
				strReturn = "\n";
			}
			// True only when the paragraph was read from byte 0, so only the file's first
			// paragraph gets the seven-space indent.
			if (cursor == paraBuf.length) {
				strParagraph = "       " + strParagraph;
			}
			if (strParagraph.indexOf("\r") == 0) {
				strParagraph = strParagraph.replace("\r", "").trim();
				if (strParagraph.length() > 0) {
					strParagraph = "       " + strParagraph;
				} else {
					if (strReturn.length() > 0 && !keepEmptyLines) {
						continue;
					}
				}
			}
			strParagraph = strParagraph.replaceAll(strReturn, "");
			if (strParagraph.length() == 0) {
				lines.add(strParagraph);
			}
			while (strParagraph.length() > 0) {
				int nSize = textPaint.breakText(strParagraph, true, contentWidth,
						null);
				lines.add(strParagraph.substring(0, nSize));
				strParagraph = strParagraph.substring(nSize);
				if (lines.size() >= linesPerPage) {
					break;
				}
			}
			if (strParagraph.length() != 0) {
				try {
					cursor = cursor
							- (strParagraph + strReturn).getBytes(charset).length;
				} catch (UnsupportedEncodingException e) {
					Log.d(TAG, e.getMessage());
				}
			}
		}
		// The byte where the page after this one begins, or fileLength when the text ran out.
		return cursor;
	}

	// 排版下一页
	private Vector<String> layoutNextPage() {
		Vector<String> lines = new Vector<String>();
		String strParagraph = "";
		// Reads whole paragraphs from nextPageOffset and moves it past each one; once it reaches
		// fileLength, every pass adds an empty line, which pads a short last page with blanks up
		// to linesPerPage.
		while (lines.size() < linesPerPage && nextPageOffset <= fileLength) {
			byte[] paraBuf = readNextLine(nextPageOffset);
			nextPageOffset += paraBuf.length;
			try {
				strParagraph = new String(paraBuf, charset);
			} catch (UnsupportedEncodingException e) {
				Log.d(TAG, e.getMessage());
			}
			String strReturn = "";
			// The terminator is noted so it can be stripped below and counted again when a split
			// paragraph is rolled back.
			if (strParagraph.indexOf("\r\n") != -1) {
				strReturn = "\r\n";
			} else if (strParagraph.indexOf("\n") != -1) {
				strReturn = "\n";
			}
			if (nextPageOffset == paraBuf.length) {
				strParagraph = "       " + strParagraph;
			}
			// A paragraph led by a carriage return loses every CR, is trimmed and is re-indented;
			// if nothing is left and it ended in a newline, it is dropped unless keepEmptyLines is
			// set, with nextPageOffset already moved past it.
			if (strParagraph.indexOf("\r") == 0) {
				strParagraph = strParagraph.replace("\r", "").trim();
				if (strParagraph.length() > 0) {
					strParagraph = "       " + strParagraph;
				} else {
					if (strReturn.length() > 0 && !keepEmptyLines) {
						continue;
					}
				}
			}
			strParagraph = strParagraph.replaceAll(strReturn, "");
			Log.v("111", linesPerPage + "===strParagraph=" + strParagraph);
			// A paragraph that is empty after stripping, such as a bare "\n", still takes one
			// screen line.
			if (strParagraph.length() == 0) {
				lines.add(strParagraph);
			}
			while (strParagraph.length() > 0) {
				// breakText counts how many leading characters fit in contentWidth, so each pass
				// cuts one screen line off the paragraph.
				int nSize = textPaint.breakText(strParagraph, true, contentWidth,
						null);
				lines.add(strParagraph.substring(0, nSize));
				strParagraph = strParagraph.substring(nSize);
				if (lines.size() >= linesPerPage) {
					break;
				}
			}
			// The page filled mid-paragraph, so nextPageOffset goes back by the byte length of the
			// unshown text plus its terminator and the next page starts there; ten unshown ASCII
			// bytes ending in "\n" move it back 11 bytes.
			if (strParagraph.length() != 0) {
				try {
					nextPageOffset = nextPageOffset
							- (strParagraph + strReturn).getBytes(charset).length;
				} catch (UnsupportedEncodingException e) {
					Log.d(TAG, e.getMessage());
				}
			}
		}
		return lines;
	}

	// 排版上一页
	private void layoutPrevPage() {
		// Reads whole paragraphs backwards from pageOffset until there is at least a page of
		// lines, then trims extras from the top.
		if (pageOffset < 0) {
			pageOffset = 0;
		}
		Vector<String> lines = new Vector<String>();
		String strParagraph = "";
		// Each pass reads the paragraph that ends at pageOffset and moves pageOffset to its start,
		// stopping at the file start even if fewer lines were found.
		while (lines.size() < linesPerPage && pageOffset > 0) {
			Vector<String> paraLines = new Vector<String>();
			byte[] paraBuf = readPreviousLine(pageOffset);
			pageOffset -= paraBuf.length;
			try {
				strParagraph = new String(paraBuf, charset);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// 判断为空行
			if ("\r\n".equals(strParagraph) || "\r".equals(strParagraph)
					|| "\u3000\u3000\n".equals(strParagraph) || "\n".equals(strParagraph)
					|| "\r       \n".equals(strParagraph)
					|| "\r    \n".equals(strParagraph)
					|| "\r   \n".equals(strParagraph)) {
				// A skipped blank paragraph has still moved pageOffset back past its bytes.
				if (!keepEmptyLines) {
					continue;
				}
			}
			strParagraph = strParagraph.replaceAll("\r\n", "");
			strParagraph = strParagraph.replaceAll("\n", "");
			if (strParagraph.length() == 0) {
				paraLines.add(strParagraph);
			}
			// Unlike forward layout, the whole paragraph is wrapped with no line cap, because the
			// surplus is cut from the top afterwards.
			while (strParagraph.length() > 0) {
				int nSize = textPaint.breakText(strParagraph, true, contentWidth,
						null);
				paraLines.add(strParagraph.substring(0, nSize));
				strParagraph = strParagraph.substring(nSize);
			}
			// Inserting at index 0 keeps the lines in reading order while the paragraphs arrive
			// last to first.
			lines.addAll(0, paraLines);
		}
		// Each surplus top line moves pageOffset forward by its own encoded length; with 38 lines
		// found and 36 per page, the byte lengths of the first two lines are added back.
		while (lines.size() > linesPerPage) {
			try {
				pageOffset += lines.get(0).getBytes(charset).length;
				lines.remove(0);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		// The lines built here are dropped and only pageOffset is kept; setting nextPageOffset to
		// it lets layoutNextPage build the page forward from that start.
		nextPageOffset = pageOffset;
	}

	// 更新每页的行数
	private void updateLineCount() {
		// Truncates to whole lines: 1832 / 50 is 36.64, which gives 36.
		linesPerPage = (int) (contentHeight / (this.fontSize + this.lineSpacing));
	}

	// 设置背景颜色
	public void setBgColor(int color) {
		// The bitmap is dropped because draw uses the color only while backgroundBitmap is null.
		if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
			backgroundBitmap.recycle();
			backgroundBitmap = null;
		}
		backgroundColor = color;
	}

	// 设置背景图片
	public void setBackground(Bitmap bitmap) {
		try {
			// The bitmap is scaled to the full screen so it can be drawn at 0,0. The source is
			// recycled only when a new bitmap was made, because createScaledBitmap can return the
			// same object when the size already matches. On OutOfMemoryError the previous
			// background stays.
			backgroundBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth,
					screenHeight, true);
			if (backgroundBitmap != bitmap) {
				bitmap.recycle();
			}
		} catch (OutOfMemoryError e) {
		}
	}

	// 绘制
	public void draw(Canvas canvas) {
		// The first draw after openBook lays out from nextPageOffset, which starts at 0.
		if (pageLines.size() == 0)
			pageLines = layoutNextPage();
		int size = pageLines.size();
		try {
			// With no lines, nothing is drawn, not even the background.
			if (size > 0) {
				if (this.backgroundBitmap == null) {
					canvas.drawColor(this.backgroundColor);
				} else {
					canvas.drawBitmap(this.backgroundBitmap, 0, 0, null);
				}
				if (showHeader) {// 绘制页眉
					if (headerLeftText != null) {
						// headerPaint is shared by the header and footer with different
						// alignments, so each drawText sets its alignment first.
						headerPaint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(headerLeftText, marginX, headerBaseline,
								headerPaint);
					}
					if (headerRightText != null) {
						headerPaint.setTextAlign(Paint.Align.RIGHT);
						float xpos = screenWidth - marginX;
						canvas.drawText(headerRightText, xpos, headerBaseline,
								headerPaint);
					}
					if (headerIcon != null) {
						headerPaint.setTextAlign(Paint.Align.RIGHT);
						Rect bound = headerIcon.getBounds();
						int width = bound.right - bound.left;
						// The icon sits 60 dp left of the right margin and keeps its previous
						// width; with a 24 px header font and a 30 px baseline it spans from 6 to
						// 36, which is 1.25 font heights.
						int left = screenWidth - marginX - toPx(60);
						int top = headerBaseline - headerFontSize;
						int right = left + width;
						int bottom = headerFontSize + top + headerFontSize / 4;
						headerIcon.setBounds(left, top, right, bottom);
						headerIcon.draw(canvas);
					}
				}
				if (showFooter) {// 绘制页脚
					// The footer baseline sits 5 dp above the bottom edge.
					float footerPos = screenHeight - toPx(5);
					if (footerLeftText != null) {
						headerPaint.setTextAlign(Paint.Align.LEFT);
						canvas.drawText(footerLeftText, marginX, footerPos,
								headerPaint);
					}
					if (footerRightText != null) {
						headerPaint.setTextAlign(Paint.Align.RIGHT);
						float xpos = screenWidth - marginX;
						canvas.drawText(footerRightText, xpos, footerPos,
								headerPaint);
					}
				}
				// 绘制正文
				int y = marginTop;

				for (String strLine : pageLines) {
					// The baseline advances before each line is drawn, so the first line sits at
					// marginTop + fontSize + lineSpacing, for example 44 + 40 + 10 = 94.
					y += fontSize + lineSpacing;
					canvas.drawText(strLine, this.marginX, y, textPaint);
				}

			}
		} catch (OutOfMemoryError e) {
		}
	}

	// 设置页眉图标
	public void setHeaderIcon(Drawable drawable) {
		headerIcon = drawable;
	}

	// 打开文件
	public void openBook(String filename) throws IOException {
		File file = new File(filename);
		long length = file.length();
		// Offsets and pageLines keep their values here; fileLength is the byte count cast to int.
		fileLength = (int) length;
		// The mapping stays valid after the file is closed.
		try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
			fileBuffer = raf.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, length);
		}
	}

	// 翻到上一页
	public boolean prePage() throws IOException {
		boolean result = false;
		// At the file start there is no earlier page, so this returns false and clamps pageOffset
		// to 0.
		if (pageOffset <= 0) {
			pageOffset = 0;
		} else {
			pageLines.clear();
			// layoutPrevPage moves pageOffset back and sets nextPageOffset to it; layoutNextPage
			// then fills pageLines and moves nextPageOffset to the new page's end, so the two
			// calls cannot be swapped.
			layoutPrevPage();
			pageLines = layoutNextPage();
			result = true;
		}
		return result;
	}

	// 换算成Px
	public int toPx(int dp) {
		// Truncates: 15 dp at a density of 1.5 is 22.5, which gives 22 px.
		return (int) (dp * density);
	}

	// 设置页眉左侧文字
	public void setHeaderText(String text) {
		headerLeftText = text;
	}

	// 翻到下一页
	public boolean nextPage() throws IOException {
		boolean result = false;
		// When the current page already reaches the end, this returns false and leaves the page
		// state unchanged.
		if (nextPageOffset >= fileLength) {
			result = false;
		} else {
			pageLines.clear();
			pageOffset = nextPageOffset;
			pageLines = layoutNextPage();
			result = true;
		}
		return result;
	}

	// 计算最后一页的起始位置
	public int getLastPageOffset() {
		// Lays out every page from byte 0 until one ends at or past fileLength and returns that
		// page's start, so it costs a pass over the whole file; an empty file gives 0.
		int nextOffset = 0;
		int lastOffset = 0;
		while (true) {
			nextOffset = layoutPageFrom(lastOffset);
			if (nextOffset >= fileLength) {
				break;
			}
			lastOffset = nextOffset;
		}
		return lastOffset;
	}

	// 重新排版当前页
	public void loadContent() throws IOException {
		pageLines.clear();
		// Restarting from pageOffset rebuilds the same page after a change in layout settings.
		nextPageOffset = pageOffset;
		pageLines = layoutNextPage();
	}

	// 设置字号
	public void setFontSize(int fontSize) {
		// The size is in pixels; updateLineCount must run before the re-layout so that
		// linesPerPage matches the new size.
		this.fontSize = fontSize;
		textPaint.setTextSize(fontSize);
		updateLineCount();
		pageLines.clear();
		nextPageOffset = pageOffset;
		pageLines = layoutNextPage();
	}

	// 设置页眉右侧文字
	public void setTimeText(String text) {
		headerRightText = text;
	}

	// 减小字号
	public void decreaseFontSize() {
		// Steps down by 2 dp with a floor of 12 dp: at a density of 2, 40 px becomes 36 px, and
		// the size never goes below 24 px.
		fontSize = fontSize - toPx(2);
		fontSize = (fontSize > toPx(12)) ? fontSize : toPx(12);
		textPaint.setTextSize(fontSize);
		updateLineCount();
		pageLines.clear();
		nextPageOffset = pageOffset;
		pageLines = layoutNextPage();
	}

	// 设置字体颜色
	public void setTextColor(int color) {
		textColor = color;
		textPaint.setColor(textColor);
		// The header and footer share headerPaint, so they follow the text color.
		headerPaint.setColor(textColor);
	}

	// 设置页脚左侧文字
	public void setFooterLeftText(String text) {
		footerLeftText = text;
	}

	// 增大字号
	public void increaseFontSize() {
		// Steps up by 2 dp with a cap of 26 dp: at a density of 2, 50 px becomes 52 px and stays
		// there.
		fontSize = fontSize + toPx(2);
		fontSize = (fontSize < toPx(26)) ? fontSize : toPx(26);
		textPaint.setTextSize(fontSize);
		updateLineCount();
		pageLines.clear();
		nextPageOffset = pageOffset;
		pageLines = layoutNextPage();
	}

	// 设置行间距
	public void setLineSpacing(int spacing) {
		// The spacing is in pixels and changes how many lines fit, so the page is laid out again.
		lineSpacing = spacing;
		updateLineCount();
		pageLines.clear();
		nextPageOffset = pageOffset;
		pageLines = layoutNextPage();
	}

	// 设置页脚右侧文字
	public void setFooterRightText(String text) {
		footerRightText = text;
	}

	// 获取字号
	public int getFontSize() {
		return fontSize;
	}

	/**
	 * Only the default name is loaded from the app assets. Any other name is read from the shiyou
	 * folder on external storage; a file that is missing or unreadable gives null.
	 */
	private Typeface loadTypeface(String typefaceName) {
		if (typefaceName.equals("font.ttf")) {
			return Typeface.createFromAsset(assetManager, typefaceName);
		}
		String mypath = Environment.getExternalStorageDirectory().getPath()
				+ "/shiyou/" + typefaceName;
		try {
			return Typeface.createFromFile(mypath);
		} catch (RuntimeException e) {
			return null;
		}
	}

	// 设置字型
	public void setTypefaceName(String typefaceName) {
		// The paint takes the typeface found, or keeps its own when that fails to load; then the
		// page is re-laid.
		this.typefaceName = typefaceName;
		Typeface typeface = loadTypeface(typefaceName);
		if (typeface != null)
			textPaint.setTypeface(typeface);
		pageLines.clear();
		nextPageOffset = pageOffset;
		pageLines = layoutNextPage();
	}

	// 获取第一行文字
	public String getFirstLine() {
		String firstLine = null;
		// Null when no page has been laid out yet or the page is empty.
		if (pageLines != null && pageLines.size() > 0) {
			firstLine = pageLines.get(0);
		}
		return firstLine;
	}

	// 获取进度
	public String getProgress() {
		// Uses the end of the current page, so the last page shows 100.0; a page ending at byte
		// 2500 of 10000 gives "25.0".
		float f = (float) (nextPageOffset * 1.0 / fileLength);
		DecimalFormat df = new DecimalFormat("#0.0");
		return df.format(f * 100);
	}
}
