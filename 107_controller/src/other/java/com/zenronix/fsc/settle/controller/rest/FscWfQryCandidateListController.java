/*
 * Serves a POST endpoint at /callback/fsc/qryCandidateList that passes the request body to the
 * injected business service and returns the service's candidate list as the response. The service
 * is set once at construction and shared by every request.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.FscQryCandidateListBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/callback")
public class FscWfQryCandidateListController {

    private FscQryCandidateListBusiService fscQryCandidateListBusiService;

    /**
     * Spring supplies the service through this private constructor, the only place the field is
     * assigned in this class.
     */
    @Autowired
    private FscWfQryCandidateListController(FscQryCandidateListBusiService fscQryCandidateListBusiService) {
        this.fscQryCandidateListBusiService = fscQryCandidateListBusiService;
    }

    @PostMapping(value = "/fsc/qryCandidateList")
    public List<String> qryCandidateList(@RequestBody FscQryCandidateListBusiReqBO reqBO) {
        FscQryCandidateListBusiRspBO qryCandidateListBusiRspBO = fscQryCandidateListBusiService.qryCandidateList(reqBO);
        // A null service response becomes an empty list, so the getter is never called on null.
        if (Objects.isNull(qryCandidateListBusiRspBO)) {
            return new ArrayList<>();
        }
        return qryCandidateListBusiRspBO.getCandidateList();
    }
}
