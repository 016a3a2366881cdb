/*
 * Stand-in for the unified imaging platform behind the OSN gateway, which FSC_ESB_UIP_PUSH_URL points at
 * /OSN/api/synFilePost/v1 on this program's port: a multipart push of files with their "params" (JSON:
 * params.listfiles [{filename, fileuuid, ...}]). It answers {status "true", data} with one line a listed
 * file: its fileuuid and filename and the platform's new image id (impid), a number that grows.
 */
package com.zenronix.standin.http;

import java.util.concurrent.atomic.AtomicLong;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UnifiedImagingPlatformStandIn {

    private final AtomicLong impid = new AtomicLong(System.currentTimeMillis());

    @PostMapping(value = "/OSN/api/synFilePost/v1", produces = "application/json;charset=UTF-8")
    public String push(@RequestPart("params") String params) {
        JSONObject request = JSON.parseObject(params).getJSONObject("params");
        JSONArray files = request == null ? null : request.getJSONArray("listfiles");
        JSONArray data = new JSONArray();
        for (int i = 0; files != null && i < files.size(); i++) {
            JSONObject line = new JSONObject();
            line.put("fileuuid", files.getJSONObject(i).getString("fileuuid"));
            line.put("filename", files.getJSONObject(i).getString("filename"));
            line.put("impid", String.valueOf(impid.incrementAndGet()));
            data.add(line);
        }
        JSONObject rsp = new JSONObject();
        rsp.put("status", "true");
        rsp.put("errorMessage", "成功");
        rsp.put("data", data);
        return rsp.toJSONString();
    }
}
