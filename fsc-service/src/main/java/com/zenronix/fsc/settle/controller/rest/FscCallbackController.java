/*
 * Serves two POST callback endpoints under /callback. One returns the candidate list from a
 * candidate query service as a bare list of strings. The other forwards an advance receipt bank
 * push to its service and returns the result unchanged. Both services are supplied once through
 * the constructor.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.BusiAdvanceRecBankPushService;
import com.zenronix.fsc.settle.busi.api.FscQryCandidateListBusiService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAdvanceRecBankPushReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/callback")
public class FscCallbackController {
    private FscQryCandidateListBusiService fscQryCandidateListBusiService;
    private BusiAdvanceRecBankPushService busiAdvanceRecBankPushService;

    @Autowired
    private FscCallbackController(FscQryCandidateListBusiService fscQryCandidateListBusiService, BusiAdvanceRecBankPushService busiAdvanceRecBankPushService) {
        this.fscQryCandidateListBusiService = fscQryCandidateListBusiService;
        this.busiAdvanceRecBankPushService = busiAdvanceRecBankPushService;
    }

    @PostMapping(value = "/fsc/qryCandidateList")
    public List<String> qryCandidateList(@RequestBody FscQryCandidateListBusiReqBO reqBO) {
        FscQryCandidateListBusiRspBO qryCandidateListBusiRspBO = fscQryCandidateListBusiService.qryCandidateList(reqBO);
        // A null service response becomes an empty list, so the caller gets an empty JSON array
        // instead of an empty body. When the response is not null, its candidate list is returned
        // as is.
        if (null == qryCandidateListBusiRspBO) {
            return new ArrayList<>();
        }
        return qryCandidateListBusiRspBO.getCandidateList();
    }

    @PostMapping(value = "/fsc/advanceRecBankPush")
    public Object advanceRecBankPush(@RequestBody BusiAdvanceRecBankPushReqBO reqBO) {
        return busiAdvanceRecBankPushService.addAdvanceRecBankPush(reqBO);
    }
}
