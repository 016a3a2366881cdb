/*
 * Stand-in for the financial-sharing platform's file services: its OAuth2 token (finance.token.url),
 * attachment upload (finance.file.upload.url, multipart) and invoice folder creation
 * (finance.invoice.create.url), pointed at /finance/... on this program's port. A token is a new
 * number valid for two hours, in the x-oauth2-token / x-oauth2-expire-time headers; an upload is
 * filed under a new file id with the uploaded part's name and size; a folder is created under a
 * new id with the request's name; a folder query (finance.invoice.query.url) finds no folder of its
 * own, so the caller creates one; invoices uploaded to a folder for recognition (finance.invoice.upload.url) are
 * each filed under a new guid, with the folder's head guid and the file's name; an invoice status update (finance.invoice.update.url) answers each
 * guid asked with the status asked. Answers carry code "0". Also its bill intake (finance.push.*.url:
 * pay, advance pay, charge init, refund, refund invoice and settle bills, pointed at /finance/push/...):
 * each bill pushed is taken under a new guid and bill code. Its releases of occupied capital plans,
 * drafts, supply-chain finance and bank statements (finance.release.*.url, pointed at /finance/release/...:
 * a POSTed body or the guids of a GET) are taken, answering what was released. Its occupations of them
 * (finance.occupy.*.url, pointed at /finance/occupy/...: the lines posted, as an array or under "list")
 * give each line a new occupation id, answered under the line's guid and "-" its head guid (the guid
 * alone where it has no head guid).
 */
package com.zenronix.standin.http;

import java.util.List;
import java.util.UUID;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;

@RestController
@RequestMapping(value = "/finance", produces = "application/json;charset=UTF-8")
public class FinanceSharingFileStandIn {

    private static final long TOKEN_MILLIS = 2 * 60 * 60 * 1000L;

    @GetMapping("/oauth2")
    public ResponseEntity<Void> token() {
        return ResponseEntity.ok()
                .header("x-oauth2-token", UUID.randomUUID().toString())
                .header("x-oauth2-expire-time", String.valueOf(System.currentTimeMillis() + TOKEN_MILLIS))
                .build();
    }

    @PostMapping("/file/upload")
    public String upload(@RequestParam("file") MultipartFile file) {
        JSONObject data = new JSONObject();
        data.put("fileId", Sequence.getInstance().nextId());
        data.put("fileName", file.getOriginalFilename());
        data.put("fileSize", String.valueOf(file.getSize()));
        return answer(data);
    }

    /** Invoice upload to a folder for recognition (multipart: file parts and reqJson): each file filed under a new guid. */
    @PostMapping("/invoice/upload")
    public String uploadInvoices(@RequestParam("file") List<MultipartFile> files, @RequestParam(value = "reqJson", required = false) String reqJson) {
        JSONObject req = reqJson == null ? new JSONObject() : JSON.parseObject(reqJson);
        JSONArray data = new JSONArray();
        for (MultipartFile file : files) {
            JSONObject item = new JSONObject();
            item.put("guid", String.valueOf(Sequence.getInstance().nextId()));
            item.put("headGuid", req.getString("headGuid"));
            item.put("fileName", file.getOriginalFilename());
            data.add(item);
        }
        return answer(data);
    }

    @PostMapping("/invoice/folder/create")
    public String createFolder(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject data = new JSONObject();
        data.put("folderId", Sequence.getInstance().nextId());
        data.put("folderName", req.getString("folderName"));
        return answer(data);
    }

    @GetMapping("/invoice/folder/query")
    public String queryFolders() {
        return answer(new JSONArray());
    }

    @PostMapping("/invoice/folder/update")
    public String updateInvoices(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONArray data = new JSONArray();
        for (Object guid : req.getJSONArray("itemGuids")) {
            JSONObject item = new JSONObject();
            item.put("guid", guid);
            item.put("useStatus", req.getString("useStatus"));
            item.put("useBillCode", req.getString("useBillCode"));
            data.add(item);
        }
        return answer(data);
    }

    @PostMapping("/push/{bill}")
    public String push(@RequestBody(required = false) String body) {
        JSONObject data = new JSONObject();
        data.put("guid", String.valueOf(Sequence.getInstance().nextId()));
        data.put("billCode", "FS" + Sequence.getInstance().nextId());
        return answer(data);
    }

    @RequestMapping(value = "/release/{what}", method = {RequestMethod.GET, RequestMethod.POST})
    public String release(@RequestParam(value = "guids", required = false) String guids, @RequestBody(required = false) String body) {
        return answer(guids != null ? guids : body == null ? null : JSON.parse(body));
    }

    @PostMapping("/occupy/{what}")
    public String occupy(@RequestBody String body) {
        Object posted = JSON.parse(body);
        JSONArray lines = posted instanceof JSONArray ? (JSONArray) posted : ((JSONObject) posted).getJSONArray("list");
        JSONObject data = new JSONObject();
        for (int i = 0; lines != null && i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            String guid = line.getString("flowGuid") != null ? line.getString("flowGuid") : line.getString("ledgerReceGuid") != null
                    ? line.getString("ledgerReceGuid") : line.getString("ledgerSupplyGuid") != null ? line.getString("ledgerSupplyGuid") : line.getString("guid");
            data.put(line.getString("headGuid") == null ? guid : guid + "-" + line.getString("headGuid"), String.valueOf(Sequence.getInstance().nextId()));
        }
        return answer(data);
    }

    private static String answer(Object data) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("msg", "成功");
        rsp.put("data", data);
        return rsp.toJSONString();
    }
}
