/*
 * Creates a payment bill over REST and then triggers follow-up calls whose set depends on the
 * request and the result. dealPayBillCreateAndPay validates and adjusts the request in place,
 * copies it into the business request by a JSON round-trip, and has the business service create
 * the bill. It then re-syncs each resulting order id, asks the ERP pay-off ability to settle and
 * to insert payable details, and sends a notify message, each gated by pay type, oper type and
 * business category. dealPayBillCreateAndPayCm builds the bill from a sales voucher's outstanding
 * payables instead and shares only the sync step. validParam must run before the JSON copy,
 * because it clears or fills fields that the copy carries over.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.common.ability.api.FscComErpPayOffAbilityService;
import com.zenronix.fsc.common.ability.api.FscComErpPayReturnOffAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayCmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiRspBO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;
import java.math.BigDecimal;
import org.springframework.beans.factory.annotation.Value;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import java.util.Date;
import javax.annotation.Resource;
/**
 * Each endpoint is a POST under a path made from the group, the version and the service
 * interface's full name, so callers reach it by that path and the method name.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService")
public class FscPayBillCreateAndPayAbilityServiceImpl implements FscPayBillCreateAndPayAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAndPayAbilityServiceImpl.class);
    @Autowired
    private FscPayBillCreateAndPayBusiService fscPayBillCreateAndPayBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComErpPayOffAbilityService fscComErpPayOffAbilityService;
    @Autowired
    private FscComErpPayReturnOffAbilityService fscComErpPayReturnOffAbilityService;
    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;
    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;


    /**
     * Steps run in a fixed order: validate, adjust refunds, convert, create, sync, ERP calls,
     * message. Each follow-up needs ids returned by the create call, so none of them can move
     * before it.
     */
    @BigDecimalConvert
    @Override
    @PostMapping("dealPayBillCreateAndPay")
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {

        // 支付分账参数校验
        validParam(abilityReqBO);
        //退款走生成支付，并变更支付类型
        if (abilityReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
            // For a refund, the should-pay type becomes 10 and confirmation is switched off. This
            // happens before the JSON copy so the business request carries these values rather
            // than the caller's.
            abilityReqBO.setOperType(abilityReqBO.getOperType());
            abilityReqBO.setBusiCategory(FscConstants.FscOrderBusiCategory.REFUND);
            abilityReqBO.setShouldPayType(10);
            abilityReqBO.setPayConfirmFlag(false);
            if("3".equals(abilityReqBO.getPayType().toString())){
                abilityReqBO.setPayChannel(abilityReqBO.getPayChannel());
                abilityReqBO.setPayMethod(abilityReqBO.getPayMethod());
            }
        }
        // The JSON round-trip copies each property whose name matches into the business request;
        // request properties with no match there are dropped.
        FscPayBillCreateAndPayBusiReqBO fscPayBillCreateAndPayBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillCreateAndPayBusiReqBO.class);

        //2 支付生成主单
        FscPayBillCreateAndPayBusiRspBO busiRspBO = fscPayBillCreateAndPayBusiService.dealPayBillCreateAndPay(fscPayBillCreateAndPayBusiReqBO);
        // A create result other than "0000" is rethrown with the business code and description, so
        // no sync, ERP or message step runs for a failed bill.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        // 6 同步支付明细
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Ids to sync are the result id list plus the single order id. For example, result ids
            // [11, 12] and order id 13 sync 11, 12 and 13. Duplicates are not removed, so an id in
            // both places is synced twice.
            List<Long> fscOrderIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            // One sync request per id, made one after another in list order.
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }

        // 3 推erp，同步已付款
        // 3.1 下账（不包含虚线支付）
        if (!"0".equals(abilityReqBO.getPayType().toString()) && busiRspBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
            // The pay-off uses the response's fscOrderIds list, not the result ids used for the
            // sync; sendMqPayOff reads its first element.
            sendMqPayOff(abilityReqBO, busiRspBO.getFscOrderIds());
        }

        // 3.2 推明细入ERP
        if (!"0".equals(abilityReqBO.getPayType().toString()) && !"2".equals(abilityReqBO.getPayType().toString()) && !FscConstants.PayOperType.FSC.equals(abilityReqBO.getOperType()) && busiRspBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
            // getFscShouldPayIds throws when nothing is found. The pay-off call has already been
            // made by then, so it is not undone.
            List<Long> shouldPayIds = getFscShouldPayIds(busiRspBO.getFscOrderIds());
            log.debug("新增收款单进入了--------------------------------------------------" + shouldPayIds.toString());
            sendMqPayInsert(shouldPayIds);
        }
        // With oper type FSC and pay type "3", the detail insert above is skipped and this message
        // goes out for the result ids instead; a pay-off may still have run if the category is
        // PAY.
        if (FscConstants.PayOperType.FSC.equals(abilityReqBO.getOperType()) && "3".equals(abilityReqBO.getPayType().toString()) && "0000".equals(busiRspBO.getRespCode())){
            sendMessageMq(busiRspBO.getResultFscOrderIds());
        }
        // The business response is copied by name into the ability response; properties with no
        // matching name are lost.
        return JSON.parseObject(JSON.toJSONString(busiRspBO),FscPayBillCreateAndPayAbilityRspBO.class);
    }

    /**
     * Checks the request and also rewrites it. It throws FscBusinessException at the first rule
     * broken, so only one error is reported per call.
     */
    private void validParam(FscPayBillCreateAndPayAbilityReqBO abilityReqBO) {
        // At least one of the two lists must be non-empty; which one is filled picks the item path
        // or the payable path below.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())){
            throw new FscBusinessException("191000","主单应付明细和应付记录不能同时为空");
        }
        //自动开票条件判断
        if (abilityReqBO.getIsAutoApplyInvoice() != null && abilityReqBO.getIsAutoApplyInvoice().equals(0)){//0-是
            if (abilityReqBO.getInvoiceType() == null){
                throw new FscBusinessException("8888", "自动开票时，发票类别不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getBuyName())){
                throw new FscBusinessException("8888", "自动开票时，发票抬头不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getTaxNo())){
                throw new FscBusinessException("8888", "自动开票时，纳税人识别号不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getInvoiceCategory())){
                throw new FscBusinessException("8888", "自动开票时，发票类别不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getReceiveName())){
                throw new FscBusinessException("8888", "自动开票时，收票人不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getReceivePhone())){
                throw new FscBusinessException("8888", "自动开票时，收票电话不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getReceiveEmail())){
                throw new FscBusinessException("8888", "自动开票时，收票邮箱不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getBank())){
                throw new FscBusinessException("8888", "自动开票时，开户银行不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getAccount())){
                throw new FscBusinessException("8888", "自动开票时，开户账号不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getReceiveAddr())){
                throw new FscBusinessException("8888", "自动开票时，详细地址不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getAddress())){
                throw new FscBusinessException("8888", "自动开票时，地址不能为空");
            }
            if (StringUtils.isEmpty(abilityReqBO.getPhone())){
                throw new FscBusinessException("8888", "自动开票时，电话不能为空");
            }
        }
        //主单传参校验
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {//主单
            abilityReqBO.setFscShouldPayBOS(null);
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                if (fscOrderPayItemBO.getShouldPayId() == null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }
            });
            // This return skips every payable-path check, including payType, channel and confirm
            // flag.
            return;
        } else {//应付单
            // payType and shouldPayType are checked before the loop because the loop copies them
            // onto each payable and later steps call payType.toString().
            if (abilityReqBO.getPayType() == null){
                throw new FscBusinessException("191000", "付款方式不能为空");
            }
            if (abilityReqBO.getShouldPayType() == null){
                throw new FscBusinessException("191000", "应付类型不能为空");
            }
            // Each payable needs an object number, amount, object id and object type. It then gets
            // the request's payee, payer, contract, pay type and should-pay type, replacing its
            // own values. Payables before a failing one have already been rewritten when the
            // exception is thrown.
            abilityReqBO.getFscShouldPayBOS().forEach(fscShouldPayBO -> {
                        if (StringUtils.isEmpty(fscShouldPayBO.getObjectNo())) {
                            throw new FscBusinessException("191000", "入参单据编码为空！");
                        }
                        if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayAmount())) {
                            throw new FscBusinessException("191000", "入参应付金额为空！");
                        }
                        if (null == fscShouldPayBO.getObjectId()) {
                            throw new FscBusinessException("191000", "单据ID为空！");
                        }

                        if (StringUtils.isEmpty(fscShouldPayBO.getObjectType())) {
                            throw new FscBusinessException("191000", "入参单据类型为空！");
                        }
                        fscShouldPayBO.setPayeeId(abilityReqBO.getPayeeId());
                        fscShouldPayBO.setPayeeName(abilityReqBO.getPayeeName());
                        fscShouldPayBO.setPayerId(abilityReqBO.getPayerId());
                        fscShouldPayBO.setPayerName(abilityReqBO.getPayerName());
                        fscShouldPayBO.setContractNo(abilityReqBO.getContractNo());
                        fscShouldPayBO.setPayType(abilityReqBO.getPayType());
                        fscShouldPayBO.setShouldPayType(abilityReqBO.getShouldPayType());
                    }
            );
            // Request-level channel, confirm flag and description are checked only after every
            // payable has passed.
            if (null == abilityReqBO.getPayChannel()) {
                throw new FscBusinessException("191000", "支付渠道不能为空！");
            }
            if (null == abilityReqBO.getPayConfirmFlag()) {
                throw new FscBusinessException("191000", "是否需要确认不能为空！");
            }

            if (StringUtils.isEmpty(abilityReqBO.getDetailName())) {
                throw new FscBusinessException("191000", "支付请求描述不能为空！");
            }
            // Pay type "3" needs at least one attachment; each attachment is then checked below
            // for type, name and URL.
            if (abilityReqBO.getPayType().toString().equals("3") && CollectionUtils.isEmpty(abilityReqBO.getFscAttachmentBOS())){
                throw new FscBusinessException("8888",  "付款凭证信息不能为空");
            }
            //支付附件校验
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
            if (abilityReqBO.getPayType().toString().equals("2")){
                if (abilityReqBO.getPayType().toString().equals("1")){//业财网银校验
                    if (StringUtils.isEmpty(abilityReqBO.getPassword())){
                        throw new FscBusinessException("8888",  "入参支付密码不能为空");
                    }
                }
            }
        }
    }

    /**
     * 往ERP下账
     * @param reqBO
     * @param fscIds
     */
    private void sendMqPayOff(FscPayBillCreateAndPayAbilityReqBO reqBO, List<Long> fscIds) {
        // fscOrderId is taken from the first element, so an empty list throws
        // IndexOutOfBoundsException before the ERP call is made.
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setFscOrderIds(fscIds);
        fscComErpPayOffAbilityReqBo.setFscOrderId(fscIds.get(0));
        fscComErpPayOffAbilityReqBo.setUserId(reqBO.getUserId());
        fscComErpPayOffAbilityReqBo.setUserName(reqBO.getUserName());
        fscComErpPayOffAbilityReqBo.setOperType(reqBO.getOperType());
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    private void sendMqPayReturnOff(List<Long> shouldPayIds) {
        // Uses the same ERP ability as pay-off, but keyed by should-pay ids with the
        // PAY_RERTURN_DOWN oper type and no user fields.
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setShouldPayIds(shouldPayIds);
        fscComErpPayOffAbilityReqBo.setOperType(FscConstants.PayOperType.PAY_RERTURN_DOWN);
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
    }

    private void sendMqPayInsert(List<Long> shouldPayIds) {
        // Uses the same ERP ability, keyed by should-pay ids with oper type INSERT_ERP_PAY; it
        // gets the ids from getFscShouldPayIds.
        FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo = new FscComErpPayOffAbilityReqBo();
        fscComErpPayOffAbilityReqBo.setShouldPayIds(shouldPayIds);
        fscComErpPayOffAbilityReqBo.setOperType(FscConstants.PayOperType.INSERT_ERP_PAY);
        fscComErpPayOffAbilityService.dealErpPayOff(fscComErpPayOffAbilityReqBo);
        }

    /**
     * 发送接口消息
     * @param fscOrderIds
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        // Only the order ids and the SERVICE_OFFLONE send type are set; no user or pay data is
        // passed.
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_OFFLONE);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     *根据orderIds获取应付ids
     * @param fscOrderIds 主单id
     * @return 应付id集合
     */
    private List<Long> getFscShouldPayIds(List<Long> fscOrderIds) {
        // Two lookups: pay items by order id give the should-pay ids, then the payable query
        // confirms that payables exist for them.
        FscOrderPayItemPO fscOrderPayItemPoModel = new FscOrderPayItemPO();
        fscOrderPayItemPoModel.setFscOrderIds(fscOrderIds);
        List<FscOrderPayItemPO> fscOrderPayItemMapperModelBy = fscOrderPayItemMapper.getList(fscOrderPayItemPoModel);
        if (CollectionUtils.isEmpty(fscOrderPayItemMapperModelBy)){
            throw new FscBusinessException("8888", "查询支付关系明细为空");
        }
        // Ids come from the item rows, one per row, so items sharing a payable repeat its id. For
        // example, items with should-pay ids 5, 5, 7 return [5, 5, 7].
        List<Long> shouldPayIds = fscOrderPayItemMapperModelBy.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        fscShouldPayPoModel.setShouldPayIds(shouldPayIds);
        // This query's rows are used only for the emptiness check; the returned list is the one
        // built from the items.
        List<FscShouldPayPO> fscShouldPayMapperModel = fscShouldPayMapper.getList(fscShouldPayPoModel);
        if (CollectionUtils.isEmpty(fscShouldPayMapperModel)){
            throw new FscBusinessException("8888", "查询应付信息为空");
        }
        return shouldPayIds;
    }

    @Autowired
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;

    @Autowired
    private FscPayBillCreateAndPayCmBusiService fscPayBillCreateAndPayCmBusiService;

    /**
     * Builds a payment bill for a sales voucher from every outstanding payable found for it,
     * paying each one's full remaining amount.
     */
    @PostMapping("dealPayBillCreateAndPayCm")
    public FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPayCm(@RequestBody FscPayBillCreateAndPayAbilityReqBO abilityReqBo) {
        // The voucher number is the only input checked here; it is the sole key used to look up
        // payables.
        ValUtil.isBlankParam("销售订单编号不能为空").exception(abilityReqBo.getSaleVoucherNo());
        // Collects one pay item per payable row found for the voucher.
        List<FscOrderPayItemBO> fscShouldPayBos = new ArrayList<>();
        FscPayQueryShouldPayListAbilityReqBO reqBo = new FscPayQueryShouldPayListAbilityReqBO();
        reqBo.setObjectNo(abilityReqBo.getSaleVoucherNo());
        // The should-pay query pages its rows: every row (page size -1), as the method's doc says.
        reqBo.setPageNo(1);
        reqBo.setPageSize(-1);
        FscPayQueryShouldPayListAbilityRspBO qryShouldPayRspBo = fscPayQueryShouldPayListAbilityService.qryShouldPayList(reqBo);
        // A failed query and a query with no rows both return "198888" without calling the
        // business service, so no bill is created for a voucher with nothing to pay.
        if (!FscRspUtil.isSuccess(qryShouldPayRspBo.getRespCode()) || CollectionUtils.isEmpty(qryShouldPayRspBo.getRows())) {
            FscPayBillCreateAndPayAbilityRspBO fscPayBillCreateAndPayAbilityRspBO = new FscPayBillCreateAndPayAbilityRspBO();
            fscPayBillCreateAndPayAbilityRspBO.setRespCode("198888");
            fscPayBillCreateAndPayAbilityRspBO.setRespDesc("查询应付记录错误");
            return fscPayBillCreateAndPayAbilityRspBO;
        }
        // For example, rows (id 5, to-pay 100.00) and (id 6, to-pay 20.50) give two items paying
        // 100.00 and 20.50.
        for (FscShouldPayBO row : qryShouldPayRspBo.getRows()) {
            FscOrderPayItemBO itemBo = new FscOrderPayItemBO();
            itemBo.setShouldPayId(row.getShouldPayId());
            // The pay amount is the row's remaining to-pay amount, so the bill settles each
            // payable in full; no positive-amount check is made on this path.
            itemBo.setPayAmount(row.getToPayAmount());
            fscShouldPayBos.add(itemBo);
        }
        // This path runs no validParam and makes no ERP or message call; only the order sync
        // follows the create.
        FscPayBillCreateAndPayCmBusiReqBO fscPayBillCreateAndPayBusiReqBO = new FscPayBillCreateAndPayCmBusiReqBO();
        // This path sets a fixed user id, user name, channel and method instead of taking them
        // from the request.
        fscPayBillCreateAndPayBusiReqBO.setUserId(1L);
        fscPayBillCreateAndPayBusiReqBO.setUserName("CM生效付款单");
        fscPayBillCreateAndPayBusiReqBO.setContractNo(abilityReqBo.getContractNo());
        fscPayBillCreateAndPayBusiReqBO.setPayChannel("300");
        fscPayBillCreateAndPayBusiReqBO.setPayMethod("3001");
        fscPayBillCreateAndPayBusiReqBO.setFscAttachmentBOS(abilityReqBo.getFscAttachmentBOS());
        // Confirmation is turned off, so the bill does not wait for a separate pay confirmation
        // step.
        fscPayBillCreateAndPayBusiReqBO.setPayConfirmFlag(false); //是否需要确认
        // An empty redirect URL is sent.
        fscPayBillCreateAndPayBusiReqBO.setRedirectUrl("");
        fscPayBillCreateAndPayBusiReqBO.setDetailName("CM合同生效时生成付款申请单");
        fscPayBillCreateAndPayBusiReqBO.setPayeeBankAccount(abilityReqBo.getPayeeBankAccount());
        fscPayBillCreateAndPayBusiReqBO.setPayeeBankName(abilityReqBo.getPayeeBankName());
        fscPayBillCreateAndPayBusiReqBO.setFscOrderPayItemBOS(fscShouldPayBos);
        // A failed create is not thrown here: a non-"0000" response skips the sync and goes back
        // to the caller as its converted response.
        FscPayBillCreateAndPayCmBusiRspBO busiRspBO = fscPayBillCreateAndPayCmBusiService.dealPayBillCreateCm(fscPayBillCreateAndPayBusiReqBO);
        // Same sync rule as the create-and-pay path: only on "0000", over the result ids plus the
        // single id.
        if ("0000".equals(busiRspBO.getRespCode())) {
            List<Long> fscOrderIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(busiRspBO.getResultFscOrderIds())) {
                fscOrderIds.addAll(busiRspBO.getResultFscOrderIds());
            }
            if (busiRspBO.getFscOrderId() != null) {
                fscOrderIds.add(busiRspBO.getFscOrderId());
            }
            fscOrderIds.forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        // The response is converted by the same name-matching JSON copy as the other endpoint.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCreateAndPayAbilityRspBO.class);

    }

    private static final Integer IS_SECONDPAY = 1;

    private static final Integer ORDER=1;

    private static  final Integer FSC=3;

    /**
     * Falls back to the inline default when the property is not set.
     */
    @Value("${REDIRECT_URL:https://www.mall.example}")
    private String REDIRECT_URL;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Resource(name = "fscOrderPayStatusSyncServiceProvider")
    private ProxyMessageProducer fscOrderPayStatusSyncServiceProvider;

    /**
     * Topic and tag default to their own property key names when no property is set.
     */
    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TOPIC}")
    private String fscOrderPayStatusSyncOrderTopic;

    @Value("${FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG:FSC_ORDER_PAY_STATUS_SYNC_ORDER_TAG}")
    private String fscOrderPayStatusSyncOrderTag;

    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * Starts an approval process for a request. The start request is first filled by a JSON copy
     * of the pay request, and the lines after it overwrite the copied values for the fields they
     * set.
     */
    private void startAuditFlow(FscPayBillCreateAndPayAbilityReqBO reqBO, FscAuditBaseBo fscAuditBaseBo) {
        //调用流程审批启动
        EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),EacStartProjectAbilityReqBO.class);
        // The sys code comes from the process.sysCode property, which has no default.
        eacStartProjectAbilityReqBO.setSysCode(processSysCode);
        // Process key, partition key, variables and business ids all come from the audit base
        // object, not the pay request.
        eacStartProjectAbilityReqBO.setProcDefKey(fscAuditBaseBo.getProcDefKey());
        eacStartProjectAbilityReqBO.setPartitionKey(fscAuditBaseBo.getPartitionKey());
        eacStartProjectAbilityReqBO.setVariables(fscAuditBaseBo.getVariables());
        eacStartProjectAbilityReqBO.setBusinessIdList(fscAuditBaseBo.getBusinessIdList());
        // The user name is taken from getName, not getUserName.
        eacStartProjectAbilityReqBO.setUserName(reqBO.getName());
        log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
        // Both the start request and its response are logged in full as JSON.
        EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO =
                eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
        log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
        // Any response code other than "0000" fails the call and puts the remote code and
        // description in the message.
        if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
        }
    }
}
