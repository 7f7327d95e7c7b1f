package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The server replacement's rules, through HTTP on the loopback as the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoodServerRulesTest {
    private MoodServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void setUp() throws Exception {
        File folder = Files.createTempDirectory("mood-server-test").toFile();
        server = MoodServer.start(0, folder);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String path, RequestBody body) throws Exception {
        Request.Builder b = new Request.Builder().url(server.root() + path);
        if (body != null) b.post(body);
        try (Response r = http.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private int login(String id, String name) throws Exception {
        JsonObject r = call("user/login?login_id=" + id + "&user_type=google", new FormBody.Builder().add("name", name).build());
        return r.getAsJsonObject("data").getAsJsonObject("user").get("uid").getAsInt();
    }

    private JsonObject uploadTemplate(int uid, String name, String content) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("template", "template", RequestBody.create(content.getBytes(), MediaType.parse("multipart/form-data")))
                .addFormDataPart("preview", "preview", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg")))
                .build();
        return call("template/upload?uid=" + uid + "&name=" + name + "&tags=daily&cid=1", body);
    }

    private static boolean listHas(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return true;
        }
        return false;
    }

    @Test
    public void votesCountOncePerUserAndOnlyTheVotersOwnVoteIsTakenBack() throws Exception {
        int author = login("a", "Ann");
        int fan = login("b", "Bob");
        int other = login("c", "Cid");
        int tid = uploadTemplate(author, "Page", "zip-1").getAsJsonObject("data").get("id").getAsInt();

        call("template/op?uid=" + fan + "&tid=" + tid + "&op=vote_up", null);
        JsonObject twice = call("template/op?uid=" + fan + "&tid=" + tid + "&op=vote_up", null);
        assertEquals(1, twice.getAsJsonObject("data").get("vote_up").getAsInt());

        JsonObject notHis = call("template/op?uid=" + other + "&tid=" + tid + "&op=vote_down", null);
        assertEquals(1, notHis.getAsJsonObject("data").get("vote_up").getAsInt());

        JsonObject back = call("template/op?uid=" + fan + "&tid=" + tid + "&op=vote_down", null);
        assertEquals(0, back.getAsJsonObject("data").get("vote_up").getAsInt());

        JsonArray msgs = call("message/get?uid=" + author + "&ts=0", null).getAsJsonObject("data")
                .getAsJsonObject("message").getAsJsonArray("msg");
        assertEquals(1, msgs.size());
    }

    @Test
    public void aStaleSyncUploadGetsTheServersCopyUnlessForced() throws Exception {
        int uid = login("a", "Ann");
        RequestBody first = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("content", "{\"v\":1}").build();
        JsonObject r1 = call("sync/note?uid=" + uid + "&ts=0&nid=n1&name=p&state=0&force=0", first);
        assertEquals(0, r1.get("code").getAsInt());
        int ts = r1.getAsJsonObject("data").getAsJsonObject("data").get("ts").getAsInt();

        RequestBody stale = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("content", "{\"v\":2}").build();
        JsonObject r2 = call("sync/note?uid=" + uid + "&ts=" + (ts - 1) + "&nid=n1&name=p&state=0&force=0", stale);
        assertEquals(MoodStore.SYNC_CONFLICT, r2.get("code").getAsInt());
        assertEquals("{\"v\":1}", r2.getAsJsonObject("data").getAsJsonObject("data").get("content").getAsString());

        RequestBody forced = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("content", "{\"v\":2}").build();
        assertEquals(0, call("sync/note?uid=" + uid + "&ts=" + (ts - 1) + "&nid=n1&name=p&state=0&force=1", forced).get("code").getAsInt());

        JsonArray notes = call("sync/check?uid=" + uid + "&ts=0", null).getAsJsonObject("data").getAsJsonArray("note");
        assertEquals(1, notes.size());
        assertEquals("{\"v\":2}", notes.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aRefusedWorkStaysOutOfPublicListsAndItsAuthorCanClearIt() throws Exception {
        int author = login("a", "Ann");
        int viewer = login("b", "Bob");
        int id = uploadTemplate(author, "spam-page", "zip-2").getAsJsonObject("data").get("id").getAsInt();

        assertFalse(listHas(call("template/wyz?page=1&cid=0", null).getAsJsonObject("data").getAsJsonArray("list"), id));
        assertTrue(listHas(call("user/main-page?uid=" + author + "&login_uid=" + author, null).getAsJsonObject("data").getAsJsonArray("template"), id));
        assertFalse(listHas(call("user/main-page?uid=" + author + "&login_uid=" + viewer, null).getAsJsonObject("data").getAsJsonArray("template"), id));

        call("template/delete-all?uid=" + author, null);
        assertFalse(listHas(call("user/main-page?uid=" + author + "&login_uid=" + author, null).getAsJsonObject("data").getAsJsonArray("template"), id));
    }

    @Test
    public void theSameTemplateTwiceIsRefused() throws Exception {
        int author = login("a", "Ann");
        assertEquals(0, uploadTemplate(author, "Page", "same").get("code").getAsInt());
        assertEquals(MoodStore.ALREADY_CONTRIBUTED, uploadTemplate(author, "Page again", "same").get("code").getAsInt());
    }

    @Test
    public void inviteCodesMakeFriendsBothWaysButNotWithOneself() throws Exception {
        int ann = login("a", "Ann");
        int bob = login("b", "Bob");
        String annCode = call("user/info?uid=" + ann, null).getAsJsonObject("data").getAsJsonObject("user").get("invite_code").getAsString();

        assertEquals(MoodStore.OWN_INVITE_CODE, call("social/add-friend?uid=" + ann + "&invite_code=" + annCode, null).get("code").getAsInt());
        // a wrong code is not "already friends" (30709) but a plain failure
        assertEquals(MoodStore.BAD_PARAMS, call("social/add-friend?uid=" + bob + "&invite_code=NOPE", null).get("code").getAsInt());
        assertEquals(0, call("social/add-friend?uid=" + bob + "&invite_code=" + annCode, null).get("code").getAsInt());
        assertEquals(MoodStore.ALREADY_FRIENDS, call("social/add-friend?uid=" + bob + "&invite_code=" + annCode, null).get("code").getAsInt());

        JsonArray annFriends = call("social/follow?uid=" + ann + "&tuid=" + ann + "&op=list&type=1&page=1", null)
                .getAsJsonObject("data").getAsJsonArray("users");
        assertEquals(1, annFriends.size());
        assertEquals(bob, annFriends.get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** The app numbers the lists 0 follows, 1 friends, 2 fans. */
    @Test
    public void followListsUseTheAppsNumbering() throws Exception {
        int ann = login("a", "Ann");
        int bob = login("b", "Bob");
        call("social/follow?uid=" + ann + "&tuid=" + bob + "&op=add", null);
        JsonArray follows = call("social/follow?uid=" + ann + "&tuid=" + ann + "&op=list&type=0&page=1", null).getAsJsonObject("data").getAsJsonArray("users");
        assertTrue(listHas(follows, bob) && follows.size() == 1);
        assertEquals(0, call("social/follow?uid=" + ann + "&tuid=" + ann + "&op=list&type=2&page=1", null).getAsJsonObject("data").getAsJsonArray("users").size());
        assertTrue(listHas(call("social/follow?uid=" + bob + "&tuid=" + bob + "&op=list&type=2&page=1", null).getAsJsonObject("data").getAsJsonArray("users"), ann));
    }

    @Test
    public void aSharePageShowsTheStoredShareAndAnUnknownOneIsNotFound() throws Exception {
        int uid = login("a", "Ann");
        RequestBody img = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", "My day")
                .addFormDataPart("img", "img", RequestBody.create(new byte[]{1, 2}, MediaType.parse("image/jpeg"))).build();
        String url = call("share/url?uid=" + uid, img).getAsJsonObject("data").get("shareUrl").getAsString();
        try (Response r = http.newCall(new Request.Builder().url(url).build()).execute()) {
            String page = r.body().string();
            assertTrue(page, page.contains("My day") && page.contains("shareId=" + url.substring(url.indexOf("id=") + 3)));
        }
        for (String unknown : new String[]{"share/show?id=999999", "share/show-sticker?pid=1", "share/show-friends?invitePassword=NOPE"}) {
            try (Response r = http.newCall(new Request.Builder().url(server.root() + "web/" + unknown).build()).execute()) {
                assertEquals(unknown, 404, r.code());
            }
        }
    }

    @Test
    public void nothingEverAnswersPaid() throws Exception {
        int uid = login("a", "Ann");
        JsonObject order = call("pay/get-pay-order?user_id=" + uid + "&pid=1&channel=wechat", null);
        assertEquals(0, order.get("code").getAsInt());
        String orderId = order.getAsJsonObject("data").get("order_id").getAsString();

        RequestBody proof = new FormBody.Builder().add("INAPP_PURCHASE_DATA", "{}").add("INAPP_DATA_SIGNATURE", "x").build();
        assertEquals(MoodStore.NOT_SETTLED, call("pay/pay-finish?order_id=" + orderId + "&user_id=" + uid, null).get("code").getAsInt());
        assertEquals(MoodStore.NOT_PAID, call("pay/pay-finish?user_id=" + uid, proof).get("code").getAsInt());
        assertEquals(MoodStore.BAD_REDEEM_CODE, call("pay/redeem-vip?user_id=" + uid + "&code=VIP", null).get("code").getAsInt());
        assertEquals(0, call("user/info?uid=" + uid, null).getAsJsonObject("data").getAsJsonObject("user").get("vip").getAsInt());
    }
}
