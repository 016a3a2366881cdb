/*
 * Exposes one POST endpoint that logs the incoming notification list query at debug level, then
 * passes it to the notification list service and returns the result unchanged.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/users/signup")
public class FscDataExportRestController {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscDataExportRestController.class);
    private BusiQryNotificationListService qryNotificationListService;

    @Autowired
    private FscDataExportRestController(BusiQryNotificationListService qryNotificationListService){
        this.qryNotificationListService = qryNotificationListService;
    }

    /**
     * 查询开票通知列表
     */
    @PostMapping(value = "/QryNotificationList")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiQryNotificationListReqBO reqBO){
        // @RequestBody is required by default, so Spring rejects a request with no body before
        // this line runs and reqBO is not null here.
        LOGGER.debug("查询开票通知列表入参：{}", reqBO.toString());
        return qryNotificationListService.qryNotifyList(reqBO);
    }
}
