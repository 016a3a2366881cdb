/*
 * Exposes a POST endpoint that validates a pay-bill request, copies it into the business-layer
 * request through a fastjson round trip, and hands creation and payment to the business service.
 * validParam runs first and changes the request in place: it either clears the should-pay list or
 * stamps header fields onto every should-pay entry, and the copy made afterwards carries those
 * changes. When the business response code is "0000", each resulting order id is synced through
 * dealComOrderSyncEs, and the to-do service is notified if the push flag is set. The business
 * response is then converted back by a second JSON round trip.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService")
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAndPayAbilityServiceImpl.class);

    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * 付款申请单创建&支付
     */
    @BigDecimalConvert
    @PostMapping("dealPayBillCreateAndPay")
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // 参数校验
        validParam(abilityReqBO);

        // The serialize-then-parse pair copies properties by matching name, so only fields that
        // exist on both request types reach the business layer.
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillCreateAndPayBusiReqBO.class);

        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);

        // Any other response code skips the sync and the notification, but the business response
        // is still converted and returned below.
        if ("0000".equals(busiRspBO.getRespCode())) {
            // The list ids come first and the single fscOrderId is appended last. For example,
            // result ids [11, 12] and fscOrderId 13 sync 11, 12, 13 in that order. Ids are not
            // de-duplicated, so an id present in both places is synced twice.
            List<Long> fscOrderIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            // 订单同步 更新ES
            fscOrderIds.forEach(fscOrderId -> {
                // Each id gets its own request object. An exception thrown by a sync call
                // propagates, so the remaining ids and the notification are skipped.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // The notification uses only the single fscOrderId, not the collected list.
            if (busiRspBO.getPushFlag()) {
                // A failing notification is logged and swallowed so that the already completed
                // create-and-pay still returns its response.
                try {
                    taskTodoWaitService.syncNotifyPayBillWaitDone(busiRspBO.getFscOrderId());
                } catch (Exception e) {
                    log.error("dealPayBillCreate -通知待办失败- error:{}", e);
                }
            }
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);
    }

    /**
     * Two mutually exclusive modes are checked. If pay items are present, only the items are
     * validated. Otherwise the header fields and should-pay entries are validated, and the header
     * values are copied into each entry.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // Null and empty lists both count as empty, so the request is rejected only when neither
        // list has an element.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "主单应付明细和应付记录不能同时为空");
        }

        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // Item mode takes priority, so the should-pay list is cleared and the business layer
            // never sees both lists.
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                }
                if (fscOrderPayItemBO.getShouldPayId() == null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }

                // The null check above must come first because compareTo would throw on a null
                // amount. Zero or a negative amount is rejected: for example, 0.00 fails and 0.01
                // passes.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });

            // Returning here skips every header, channel and attachment check below.
            return;
        }

        // Checks run in order and the first missing header field throws, so only one error is
        // reported per call.
        if (abilityReqBO.getPayType() == null) {
            throw new FscBusinessException("191000", "付款方式不能为空");
        }
        if (abilityReqBO.getShouldPayType() == null) {
            throw new FscBusinessException("191000", "应付类型不能为空");
        }
        if (abilityReqBO.getPayeeId() == null) {
            throw new FscBusinessException("191000", "收款方ID不能为空");
        }
        if (abilityReqBO.getPayerId() == null) {
            throw new FscBusinessException("191000", "付款方ID不能为空");
        }

        // The check at the top guarantees this list is non-empty here. Each entry must carry an
        // object number, an amount, an id and a type.
        abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                throw new FscBusinessException("191000", "入参单据编码为空！");
            }
            // StringUtils.isEmpty treats both null and "" as missing.
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                throw new FscBusinessException("191000", "入参应付金额为空！");
            }
            if (null == fscShouldPayBO.getObjectId()) {
                throw new FscBusinessException("191000", "单据ID为空！");
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                throw new FscBusinessException("191000", "入参单据类型为空！");
            }

            // Header payee, payer, contract, pay type and should-pay type overwrite any values the
            // entry already carried.
            fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
            fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
            fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
            fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
            fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
            fscShouldPayBO.setPayType(abilityReqBO.getPayType());
            fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
        });

        // These checks run after the entries have been stamped, so a failure here still throws
        // before any business call is made.
        if (null == abilityReqBO.getPayChannel()) {
            throw new FscBusinessException("191000", "支付渠道不能为空！");
        }
        if (null == abilityReqBO.getPayConfirmFlag()) {
            throw new FscBusinessException("191000", "是否需要确认不能为空！");
        }
        if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
            throw new FscBusinessException("191000", "支付请求描述不能为空！");
        }
        // Attachments are optional, but every attachment that is present needs a type, a name and
        // a URL.
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())) {
            abilityReqBO.getFscAttachmentBOS().forEach(attachmentBO -> {
                if (null == attachmentBO.getAttachmentType()) {
                    throw new FscBusinessException("191000", "附件类型不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentName())) {
                    throw new FscBusinessException("191000", "附件名称不能为空！");
                }
                if (StringUtils.isEmpty(attachmentBO.getAttachmentUrl())) {
                    throw new FscBusinessException("191000", "附件地址不能为空！");
                }
            });
        }
    }
}
