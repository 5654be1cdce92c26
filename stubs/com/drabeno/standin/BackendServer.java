// Stand-in for the app's backend server: the Index/* and User/* API, the version check (assadfasdfsdf.php)
// and the cover/slide/goods images. JDK only; it listens on 127.0.0.1 only. Content comes from
// stubs/backend-data.txt; users, shelf, comments, purchases, scores and goods records live in memory.
// On its own (from the repository root): java stubs/com/drabeno/standin/BackendServer.java [port, default 8765]
package com.drabeno.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {
	private static final String DATA = "stubs/backend-data.txt";
	/** Calls that answer "please log in" without a valid access_token. */
	private static final Set<String> NEED_USER = new HashSet<>(Arrays.asList("Index/buyBook", "Index/addShelfOrRemove",
			"Index/addComment", "User/addScore", "User/addGoodsRecord", "User/getGoodsRecordList", "User/getUserInfo",
			"User/changePassword"));

	static class Book {
		int bid, typeid, toptime, coin, fullflag, allvisit, lastupdate, addshelf, cancelshelf;
		String bookname, author, intro;
		final List<Chap> chapters = new ArrayList<>();
	}

	static class Chap {
		long id;
		String name, text;
	}

	static class User {
		int uid, score, experience;
		String username, password, nickname, token, refresh;
		final Set<Integer> bought = new HashSet<>(), shelf = new HashSet<>();
	}

	private final HttpServer http;
	private final String base;
	private final byte[] png;
	private int version, startScore, lastId;
	private final Map<Integer, String> types = new LinkedHashMap<>();
	private final Map<Integer, Book> books = new LinkedHashMap<>();
	private final List<Integer> slides = new ArrayList<>();
	private final List<Map<String, Object>> news = new ArrayList<>(), goods = new ArrayList<>(),
			comments = new ArrayList<>(), records = new ArrayList<>();
	private final Map<String, Integer> keywords = new LinkedHashMap<>();
	private final Map<String, User> byName = new HashMap<>(), byToken = new HashMap<>();
	private final Set<String> scored = new HashSet<>();

	private BackendServer(int port) throws IOException {
		Path file = dataFile();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
		png = png(90, 120, 0x8FA9C4);
		load(file);
		http.createContext("/", this::handle);
	}

	public static BackendServer start(int port) {
		try {
			BackendServer server = new BackendServer(port);
			server.http.start();
			return server;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String baseUrl() {
		return base;
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) {
		BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
		System.out.println("Backend stand-in listening at " + server.baseUrl());
	}

	private static Path dataFile() {
		List<Path> roots = new ArrayList<>();
		roots.add(Paths.get("").toAbsolutePath());
		try {
			roots.add(Paths.get(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (Exception e) {
			// no class location (e.g. run as a source file): the working directory must do
		}
		for (Path dir : roots)
			for (Path d = dir; d != null; d = d.getParent())
				if (Files.isRegularFile(d.resolve(DATA)))
					return d.resolve(DATA);
		throw new IllegalStateException(DATA + " not found from " + roots);
	}

	private void load(Path file) throws IOException {
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.strip().split("\\|", -1);
			for (int i = 0; i < f.length; i++)
				f[i] = f[i].replace("\\n", "\n");
			switch (f[0]) {
			case "version": version = Integer.parseInt(f[1]); break;
			case "score": startScore = Integer.parseInt(f[1]); break;
			case "type": types.put(Integer.parseInt(f[1]), f[2]); break;
			case "book": {
				Book b = new Book();
				int[] n = new int[7];
				for (int i = 0; i < 7; i++)
					n[i] = Integer.parseInt(f[i + 1]);
				b.bid = n[0]; b.typeid = n[1]; b.toptime = n[2]; b.coin = n[3]; b.fullflag = n[4]; b.allvisit = n[5]; b.lastupdate = n[6];
				b.bookname = f[8]; b.author = f[9]; b.intro = f[10];
				books.put(b.bid, b);
				break;
			}
			case "chapter": {
				Chap c = new Chap();
				c.id = Long.parseLong(f[2]); c.name = f[3]; c.text = f[4];
				books.get(Integer.parseInt(f[1])).chapters.add(c);
				break;
			}
			case "slide": slides.add(Integer.parseInt(f[1])); break;
			case "news": news.add(o("id", Integer.parseInt(f[1]), "system_title", f[4], "system_content", f[5], "system_ctime", f[2], "system_sort", f[3])); break;
			case "goods": goods.add(o("id", Integer.parseInt(f[1]), "goods_name", f[6], "goods_pic", base + "img/goods/" + f[1] + ".png",
					"goods_integral", Integer.parseInt(f[2]), "goods_ctime", Integer.parseInt(f[5]), "goods_sort", Integer.parseInt(f[4]),
					"goods_number", Integer.parseInt(f[3]))); break;
			case "keyword": keywords.put(f[1], Integer.parseInt(f[2])); break;
			case "comment": comments.add(comment(Integer.parseInt(f[1]), 0, f[3], f[4], Integer.parseInt(f[2]))); break;
			default: throw new IOException("unknown line in " + file + ": " + line);
			}
		}
		for (Book b : books.values())
			b.chapters.sort(Comparator.comparingLong(c -> c.id));
		news.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("id")).reversed());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			// Every cover, slide and goods picture gets the same plain 90 by 120 image, made once
			// at start-up, rather than a picture of its own.
			if (path.startsWith("/img/") && path.endsWith(".png")) {
				send(ex, 200, "image/png", png);
				return;
			}
			// The update download is a short piece of text sent under the package content type,
			// not an installable package.
			if (path.startsWith("/apk/")) {
				send(ex, 200, "application/vnd.android.package-archive", "placeholder apk".getBytes(StandardCharsets.UTF_8));
				return;
			}
			String[] seg = path.split("/");
			String action = seg.length < 2 ? "" : seg[seg.length - 2] + "/" + seg[seg.length - 1];
			Map<String, String> p = params(ex);
			Object answer = path.endsWith("/assadfasdfsdf.php") ? versionCheck(p) : answer(action, p);
			if (answer == null)
				send(ex, 404, "application/json; charset=utf-8", json(err("no such path: " + path)).getBytes(StandardCharsets.UTF_8));
			else
				send(ex, 200, "application/json; charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			send(ex, 500, "application/json; charset=utf-8", json(err(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
		}
	}

	private Object answer(String action, Map<String, String> p) {
		User u = byToken.get(p.getOrDefault("access_token", ""));
		if (u == null && NEED_USER.contains(action))
			return err("请先登录");
		Book b = books.get(num(p, "bid", 0));
		switch (action) {
		case "Index/getBookList": return bookList(p);
		case "Index/getBookDetail": {
			if (b == null)
				return err("书籍不存在");
			b.allvisit++;
			Map<String, Object> m = book(b);
			m.put("isbuy", b.coin == 0 || u != null && u.bought.contains(b.bid) ? 1 : 0);
			return ok("book", m);
		}
		case "Index/buyBook":
			if (b == null)
				return err("书籍不存在");
			if (b.coin == 0 || u.bought.contains(b.bid))
				return ok("msg", "已购买", "score", u.score);
			if (u.score < b.coin)
				return err("读币不足，本书需要" + b.coin + "读币，您有" + u.score + "读币");
			u.score -= b.coin;
			u.bought.add(b.bid);
			return ok("msg", "购买成功", "score", u.score);
		case "Index/addShelfOrRemove": {
			String type = p.getOrDefault("type", "");
			if (b == null || !type.equals("1") && !type.equals("0"))
				return err("参数错误");
			if (type.equals("1") && u.shelf.add(b.bid))
				b.addshelf++;
			if (type.equals("0") && u.shelf.remove(b.bid))
				b.cancelshelf++;
			return ok("msg", "操作成功");
		}
		case "Index/getCommentList": {
			List<Map<String, Object>> l = new ArrayList<>();
			for (Map<String, Object> c : comments)
				if (c.get("bid").equals(num(p, "bid", 0)))
					l.add(0, c);
			l.sort(Comparator.comparingInt((Map<String, Object> c) -> (Integer) c.get("posttime")).reversed());
			return ok("comments", page(l, p, 10));
		}
		case "Index/addComment": {
			String content = p.getOrDefault("content", "");
			if (b == null)
				return err("书籍不存在");
			if (content.isEmpty())
				return err("评论内容不能为空");
			comments.add(comment(b.bid, u.uid, u.nickname, content, (int) (System.currentTimeMillis() / 1000)));
			return ok("msg", "评论成功");
		}
		case "Index/getSearchWords": {
			List<Map<String, Object>> l = new ArrayList<>();
			keywords.forEach((k, n) -> l.add(o("keywords", k, "count", n)));
			l.sort(Comparator.comparingInt((Map<String, Object> m) -> (Integer) m.get("count")).reversed());
			return ok("keywords", page(l, p, 20));
		}
		case "Index/getSlideList": {
			List<Map<String, Object>> l = new ArrayList<>();
			for (int i = 0; i < slides.size() && i < num(p, "num", 3); i++)
				l.add(o("bid", slides.get(i), "bookname", books.get(slides.get(i)).bookname, "slide", base + "img/slide/" + (i + 1) + ".png",
						"advurl", base + "Index/getBookDetail?bid=" + slides.get(i)));
			return ok("slides", l);
		}
		case "Index/getTypeList": {
			List<Map<String, Object>> l = new ArrayList<>();
			types.forEach((tid, name) -> {
				List<Map<String, Object>> some = new ArrayList<>();
				for (Book x : sorted(tid + "", "", false, "lastupdate", "desc"))
					if (some.size() < num(p, "showBookNum", 3))
						some.add(book(x));
				l.add(o("tid", tid, "typename", name, "books", some));
			});
			return ok("type", l);
		}
		case "Index/getChapterList": {
			if (b == null)
				return err("书籍不存在");
			List<Map<String, Object>> l = new ArrayList<>();
			for (Chap c : page(b.chapters, p, 30))
				l.add(chapter(b, c));
			return ok("chapters", l);
		}
		case "Index/getContent":
			for (Chap c : b == null ? new ArrayList<Chap>() : b.chapters)
				if (String.valueOf(c.id).equals(p.get("chapterid")))
					return ok("content", c.text, "contenturl", base + "Index/getContent?bid=" + b.bid + "&chapterid=" + c.id,
							"chapter", chapter(b, c));
			return err("章节不存在");
		case "User/userLogin": {
			String name = p.getOrDefault("username", ""), password = p.getOrDefault("password", "");
			if (name.isEmpty() || password.isEmpty())
				return err("请输入用户名和密码");
			User known = byName.get(name);
			if (known != null && !password.equals(known.password))
				return err("密码错误");
			return ok("data", userData(known != null ? known : newUser(name, password, name)));
		}
		case "User/thirdPartCheck": {
			String platform = p.getOrDefault("platform", ""), id = p.getOrDefault("platform_uid", "");
			if (platform.isEmpty() || id.isEmpty())
				return err("第三方登录信息不全");
			User known = byName.get(platform + "_" + id);
			String nick = p.getOrDefault("nickname", "");
			return ok("data", userData(known != null ? known : newUser(platform + "_" + id, null, nick.isEmpty() ? id : nick)));
		}
		case "User/changePassword":
			if (p.getOrDefault("password", "").isEmpty())
				return err("请输入新密码");
			u.password = p.get("password");
			return ok("msg", "密码修改成功");
		case "User/getUserInfo":
			return ok("data", o("uid", u.uid, "experience", u.experience + "", "score", u.score + ""));
		case "User/addScore": {
			int score = num(p, "score", 0);
			if (p.getOrDefault("key", "").isEmpty() || score <= 0)
				return err("参数错误");
			if (scored.add(u.uid + "/" + p.get("aid") + "/" + p.get("intime")))
				u.score += score;
			return ok("score", u.score);
		}
		case "User/getSystemNewsList": return ok("data", page(news, p, 15));
		case "User/getSystemNewsDetail":
			for (Map<String, Object> n : news)
				if (n.get("id").equals(num(p, "nid", 0)))
					return ok("data", n);
			return err("资讯不存在");
		case "User/getGoodsList": return ok("data", page(goods, p, 15));
		case "User/addGoodsRecord": {
			Map<String, Object> g = null;
			for (Map<String, Object> x : goods)
				if (x.get("id").equals(num(p, "gid", 0)))
					g = x;
			if (g == null)
				return err("商品不存在");
			int price = (Integer) g.get("goods_integral"), left = (Integer) g.get("goods_number");
			if (p.getOrDefault("phone", "").isEmpty())
				return err("请填写手机号");
			if (left <= 0)
				return err("商品已兑完");
			if (u.score < price)
				return err("积分不足，需要" + price + "积分，您有" + u.score + "积分");
			u.score -= price;
			g.put("goods_number", left - 1);
			records.add(o("id", ++lastId, "gid", g.get("id"), "uid", u.uid, "name", g.get("goods_name"), "price", price, "state", 0,
					"result", "", "phone", p.get("phone"), "realname", p.getOrDefault("realname", ""),
					"address", p.getOrDefault("address", ""), "ctime", (int) (System.currentTimeMillis() / 1000)));
			return ok("msg", "兑换成功，请等待处理");
		}
		case "User/getGoodsRecordList": {
			List<Map<String, Object>> l = new ArrayList<>();
			for (Map<String, Object> r : records)
				if (r.get("uid").equals(u.uid))
					l.add(0, r);
			return ok("data", page(l, p, 15));
		}
		default: return null;
		}
	}

	private Object bookList(Map<String, String> p) {
		String keyword = p.getOrDefault("keyword", "");
		if (!keyword.isEmpty() && num(p, "start", 0) == 0)
			keywords.merge(keyword, 1, Integer::sum);
		List<Map<String, Object>> l = new ArrayList<>();
		for (Book b : page(sorted(p.getOrDefault("type", ""), keyword, "1".equals(p.get("top")), p.getOrDefault("by", ""),
				p.getOrDefault("order", "")), p, 10))
			l.add(book(b));
		return ok("bookList", l);
	}

	/** Books of a type ("all" or empty: every type) matching the keyword, top ones only if asked, in the given order. */
	private List<Book> sorted(String type, String keyword, boolean top, String by, String order) {
		List<Book> l = new ArrayList<>();
		String k = keyword.toLowerCase();
		for (Book b : books.values())
			if ((!top || b.toptime > 0) && (type.isEmpty() || type.equals("all") || type.equals(b.typeid + ""))
					&& (b.bookname.toLowerCase().contains(k) || b.author.toLowerCase().contains(k)))
				l.add(b);
		Comparator<Book> c = Comparator.comparingInt(b -> by.equals("toptime") ? b.toptime : by.equals("allvisit") ? b.allvisit : b.lastupdate);
		c = c.thenComparingInt(b -> b.bid);
		l.sort(order.equalsIgnoreCase("asc") ? c : c.reversed());
		return l;
	}

	private Map<String, Object> book(Book b) {
		long size = 0;
		for (Chap c : b.chapters)
			size += c.text.getBytes(StandardCharsets.UTF_8).length;
		return o("bid", b.bid, "typeid", b.typeid, "bookname", b.bookname, "author", b.author, "pic", base + "img/cover/" + b.bid + ".png",
				"intro", b.intro, "chapters", b.chapters.size(),
				"lastchapter", b.chapters.isEmpty() ? "" : b.chapters.get(b.chapters.size() - 1).name, "lastupdate", b.lastupdate,
				"fullflag", b.fullflag, "allvisit", b.allvisit, "addshelf_count", b.addshelf, "cancel_addshelf_count", b.cancelshelf,
				"size", size, "coin", b.coin);
	}

	private static Map<String, Object> chapter(Book b, Chap c) {
		return o("chapterid", c.id, "chaptername", c.name, "chapterorder", String.valueOf(b.chapters.indexOf(c) + 1),
				"size", c.text.getBytes(StandardCharsets.UTF_8).length, "chaptertype", 0);
	}

	private Map<String, Object> comment(int bid, int uid, String username, String content, int posttime) {
		return o("id", ++lastId, "bid", bid, "uid", uid, "username", username, "title", "", "content", content, "posttime", posttime,
				"size", content.length());
	}

	private User newUser(String name, String password, String nickname) {
		User u = new User();
		u.uid = byName.size() + 1;
		u.username = name;
		u.password = password;
		u.nickname = nickname;
		u.score = startScore;
		u.token = UUID.randomUUID().toString().replace("-", "");
		u.refresh = UUID.randomUUID().toString().replace("-", "");
		byName.put(name, u);
		byToken.put(u.token, u);
		return u;
	}

	private static Map<String, Object> userData(User u) {
		return o("uid", u.uid, "username", u.username, "nickname", u.nickname, "email", "", "experience", u.experience + "",
				"score", u.score + "", "token", o("access_token", u.token, "expires_in", "2592000", "scope", "basic",
						"refresh_token", u.refresh));
	}

	private Object versionCheck(Map<String, String> p) {
		if (num(p, "versionCode", 0) < version)
			return o("state", 1000, "apkUrl", base + "apk/update.apk", "msg", "有新版本");
		return ok("msg", "已是最新版本");
	}

	/** Rows from offset start, at most num (default when absent); empty past the end. */
	private static <T> List<T> page(List<T> l, Map<String, String> p, int defaultNum) {
		int start = Math.max(0, num(p, "start", 0)), n = num(p, "num", defaultNum);
		return new ArrayList<>(l.subList(Math.min(start, l.size()), Math.min(l.size(), start + Math.max(n, 0))));
	}

	private static int num(Map<String, String> p, String key, int def) {
		try {
			return Integer.parseInt(p.get(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private static Map<String, Object> ok(Object... kv) {
		Map<String, Object> m = o("state", 1);
		m.putAll(o(kv));
		return m;
	}

	private static Map<String, Object> err(String msg) {
		return o("state", 0, "msg", msg);
	}

	private static Map<String, Object> o(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/** Query string and form body; values trimmed, "null" taken as empty. */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String s : new String[] { ex.getRequestURI().getRawQuery(), type == null || !type.startsWith("multipart") ? body : null }) {
			if (s == null || s.isEmpty())
				continue;
			for (String pair : s.split("&")) {
				int i = pair.indexOf('=');
				String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8).trim();
				p.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8).trim(), v.equals("null") ? "" : v);
			}
		}
		return p;
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		// One request per connection: a client keeps no connection to a stand-in that may stop.
		ex.getResponseHeaders().set("Connection", "close");
		ex.sendResponseHeaders(code, body.length);
		ex.getResponseBody().write(body);
		ex.close();
	}

	private static String json(Object v) {
		StringBuilder sb = new StringBuilder();
		write(sb, v);
		return sb.toString();
	}

	private static void write(StringBuilder sb, Object v) {
		if (v == null || v instanceof Number || v instanceof Boolean) {
			sb.append(v);
		} else if (v instanceof Map) {
			sb.append('{');
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
				if (sb.charAt(sb.length() - 1) != '{')
					sb.append(',');
				write(sb, String.valueOf(e.getKey()));
				sb.append(':');
				write(sb, e.getValue());
			}
			sb.append('}');
		} else if (v instanceof Collection) {
			sb.append('[');
			for (Object x : (Collection<?>) v) {
				if (sb.charAt(sb.length() - 1) != '[')
					sb.append(',');
				write(sb, x);
			}
			sb.append(']');
		} else {
			sb.append('"');
			for (char c : v.toString().toCharArray()) {
				if (c == '"' || c == '\\')
					sb.append('\\').append(c);
				else if (c == '\n')
					sb.append("\\n");
				else if (c < 0x20)
					sb.append(String.format("\\u%04x", (int) c));
				else
					sb.append(c);
			}
			sb.append('"');
		}
	}

	/** A plain one-colour PNG (RGB, 8 bits). */
	private static byte[] png(int w, int h, int rgb) throws IOException {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
			for (int y = 0; y < h; y++) {
				z.write(0);
				for (int x = 0; x < w; x++)
					z.write(new byte[] { (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb });
			}
		}
		out.write(new byte[] { (byte) 137, 'P', 'N', 'G', 13, 10, 26, 10 });
		chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] { 8, 2, 0, 0, 0 }).array());
		chunk(out, "IDAT", pixels.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(t);
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
