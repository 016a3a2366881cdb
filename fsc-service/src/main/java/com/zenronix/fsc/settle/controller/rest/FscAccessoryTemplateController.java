/*
 * Offers one POST endpoint that reads an accessory template lookup request from a JSON body. It
 * returns the template service's response object as is, with no checks or mapping in between.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.QryAccessoryTemplateInfoService;
import com.zenronix.fsc.settle.busi.api.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QryAccessoryTemplateInfoRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/accessoryTemplate")
public class FscAccessoryTemplateController {
    @Autowired
    private QryAccessoryTemplateInfoService qryAccessoryTemplateInfoService;

    @PostMapping(value = "/qryAccessoryTemplateByCode")
    public QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(@RequestBody QryAccessoryTemplateInfoReqBO reqBO) {
        return qryAccessoryTemplateInfoService.qryAccessoryTemplateByCode(reqBO);
    }

}
