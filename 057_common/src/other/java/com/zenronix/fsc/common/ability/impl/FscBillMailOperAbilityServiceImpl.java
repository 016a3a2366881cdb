/*
 * Handles a mail operation on bill invoices and then refreshes the bill mail data of each order
 * involved. The request is checked, copied by a JSON round trip into the busi request and handled
 * by the busi service, and a failed result aborts with an exception. Otherwise the invoices
 * matching the mail ids are loaded, their distinct order ids are each passed to the sync service,
 * and the busi response is returned converted.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailOperAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailOperAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBillMailOperBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailOperBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 *@Description （邮递跟踪）待拆封操作，重邮
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService")
public class FscBillMailOperAbilityServiceImpl implements FscBillMailOperAbilityService {

    @Autowired
    private FscBillMailOperBusiService fscBillMailOperBusiService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @PostMapping("dealMailOper")
    public FscBillMailOperAbilityRspBO dealMailOper(@RequestBody FscBillMailOperAbilityReqBO reqBO){

        // Checking comes before conversion, so a null request or missing fields fail with code
        // 191000 instead of reaching the busi service.
        val(reqBO);

        // The JSON round trip copies properties with matching names and drops fields the busi BO
        // lacks.
        FscBillMailOperBusiReqBO fscBillMailOperBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailOperBusiReqBO.class);

        // 调用邮递操作业务服务，处理用户的操作请求
        FscBillMailOperBusiRspBO fscBillMailOperBusiRspBO = fscBillMailOperBusiService.dealMailOper(fscBillMailOperBusiReqBO);

        // Any code other than 0000 is rethrown as code 191109 with the busi description, so the
        // invoice lookup and sync below run only after a successful operation.
        if (!"0000".equals(fscBillMailOperBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191109",fscBillMailOperBusiRspBO.getRespDesc());
        }
        // 查询发票邮递信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Invoices are selected by the same mailIds that the operation acted on.
        fscInvoicePO.setMailIds(reqBO.getMailIds());
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        // 如果发票邮递信息不为空，则同步账单邮递信息
        if(!StringUtils.isEmpty(fscInvoiceList)){
            //获取订单集合
            List<Long> fscOrderIdList = fscInvoiceList.stream().map(FscInvoicePO::getFscOrderId).distinct().collect(Collectors.toList());
            //同步账单邮递信息
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            // One request object is reused, and each pass overwrites its order id before the call,
            // so the syncs run one after another in list order.
            for (Long fscOrderId : fscOrderIdList) {
                fscBillMailListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
            }
        }

        // The returned value is the busi response converted by JSON, and the sync results take no
        // part in it.
        return JSON.parseObject(JSON.toJSONString(fscBillMailOperBusiRspBO), FscBillMailOperAbilityRspBO.class);
    }


    /***
     * 参数校验
     * @param reqBO 账单邮递操作能力服务请求BO
     */
    private void val(FscBillMailOperAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOperType()) {
            throw new FscBusinessException("191000", "入参[getOperType]为空");
        }
        // Sender name, phone and address are required only for the SUBMIT and RESEND operation
        // types, and other types skip these checks.
        if (FscConstants.MailOperType.SUBMIT.equals(reqBO.getOperType())
                || FscConstants.MailOperType.RESEND.equals(reqBO.getOperType())
        ) {
            if (null == reqBO.getSendName()) {
                throw new FscBusinessException("191000", "入参[sendName]为空");
            }
            if (null == reqBO.getSendPhone()) {
                throw new FscBusinessException("191000", "入参[sendPhone]为空");
            }
            if (null == reqBO.getSendAddr()) {
                throw new FscBusinessException("191000", "入参[sendAddr]为空");
            }
        }
        // mailIds must be non-empty for every operation type, and it is checked last, after the
        // type-specific fields.
        if (CollectionUtils.isEmpty(reqBO.getMailIds())) {
            throw new FscBusinessException("191000", "入参[mailIds]为空");
        }
    }
}
