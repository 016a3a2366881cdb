/*
 * Checks that every requested acceptance-order id has a stored check result that is consistent and
 * not yet pushed, and if so publishes the id list as JSON to a message topic through a POST
 * endpoint. dealPushIsp first calls val to reject an empty list, then loads the stored check
 * results for those ids through the mapper, tests them, and sends only if every test passes.
 * Nothing is written to the database here, and on success the response is empty.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillCheckPushAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillCheckPushAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillCheckPushAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description:对账结果推送
 * @ClassName: FscBillCheckPushAbilityServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillCheckPushAbilityService")
public class FscBillCheckPushAbilityServiceImpl implements FscBillCheckPushAbilityService {

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Producer bean chosen by name, so another ProxyMessageProducer bean cannot be injected here
     * by type.
     */
    @Resource(name = "fscBillCheckSuccessSyncProvider")
    private ProxyMessageProducer fscBillCheckSuccessSyncProvider;

    /**
     * If the property is absent, the topic name falls back to the literal
     * FSC_BILL_CHECK_SUCCESS_TOPIC.
     */
    @Value("${FSC_BILL_CHECK_SUCCESS_TOPIC:FSC_BILL_CHECK_SUCCESS_TOPIC}")
    private String FSC_BILL_CHECK_SUCCESS_TOPIC;

    /**
     * If the property is absent, the tag falls back to "*".
     */
    @Value("${FSC_BILL_CHECK_SUCCESS_TAG:*}")
    private String FSC_BILL_CHECK_SUCCESS_TAG;

    @PostMapping("dealPushIsp")
    public FscBillCheckPushAbilityRspBO dealPushIsp(@RequestBody FscBillCheckPushAbilityReqBO reqBO) {
        // Must run before the query, because the duplicate check below streams the id list and
        // would fail on a null list.
        val(reqBO);
        FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
        fscCheckResultPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        // The query filters only by the id list, so a row for an unlisted id can only appear if
        // the mapper matches more widely.
        List<FscCheckResultPO> fscCheckResultPOList = fscCheckResultMapper.getList(fscCheckResultPO);
        // allMatch on an empty stream is true, so ids with no stored check result are caught by the
        // count comparison below.
        boolean allMatch = fscCheckResultPOList.stream().allMatch(
                fscCheckResult -> FscConstants.BillCheck.EQUALS.equals(fscCheckResult.getStatus())
                        && (!FscConstants.BillCheckPushState.PUSHED.equals(fscCheckResult.getPushStatus())));
        // Ids are de-duplicated before counting, so repeats in the request are not counted as
        // missing rows; e.g. ids [5,5,7] give a distinct count of 2, and finding only id 5 (1 row)
        // is rejected because 1 < 2.
        if (!allMatch || fscCheckResultPOList.size() < reqBO.getAcceptOrderIds().stream().distinct().count()) {
            throw new FscBusinessException("198888", "所选订单存在不为对账一致，待推送或者推送失败状态，请重新选择！");
        }
        //比对结果推送MQ
        fscBillCheckSuccessSyncProvider.send(new ProxyMessage(FSC_BILL_CHECK_SUCCESS_TOPIC, FSC_BILL_CHECK_SUCCESS_TAG, JSON.toJSONString(reqBO.getAcceptOrderIds())));
        // Message is sent before returning, so a send failure propagates to the caller instead of
        // returning this response.
        return new FscBillCheckPushAbilityRspBO();
    }

    /**
     * Rejects null as well as an empty list, using the same error code as the state check.
     */
    private void val(FscBillCheckPushAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getAcceptOrderIds())) {
            throw new FscBusinessException("198888", "未推送isp验收单Id列表不能为空");
        }
    }
}
