package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryListPageAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierLinkManAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscCancelInvoiceExternalService;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.util.FscRspUtil;
import java.util.Date;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderInvoiceBackAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uoc.common.ability.api.PebUpdateOrderAbilityService;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;
import java.util.Collections;
import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEcomInvoiceCancelExternalService;
import java.util.Optional;
/**
 * 功能描述：结算单-发票-取消能力实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService")
public class FscComOrderCancelAbilityServiceImpl implements FscComOrderCancelAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelAbilityServiceImpl.class);

    /**
     * Used both to load the order for validation and, in sendMessage, to read it again after the
     * cancel, so the notice sees the post-cancel row.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Used only by syncOrderCheckStatus, to find the relations of this order and then every
     * relation that shares its accept order.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    @Autowired
    private UmcDycMemberQryListPageAbilityService umcDycMemberQryListPageAbilityService;

    @Autowired
    private UmcQrySupplierLinkManAbilityService umcQrySupplierLinkManAbilityService;

    /**
     * Resets the order relation state after a cancel; its response code is checked, and a failure
     * aborts the rest of dealOrderCancel.
     */
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;


    @PostMapping("dealOrderCancel")
    @Override
    public FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO) {
        // Input errors use code 191000, while every business-rule rejection below uses 191125.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

        //供应商用户不能取消结算单
        if("2".equals(reqBO.getIsprofess())){
            // This check runs before any database read, so a supplier user is rejected even when
            // the order id does not exist.
            throw new FscBusinessException("191125", "供应商用户不能取消结算单");
        }

        //检验结算单状态
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped by both order id and tenant id, so an id from another tenant
        // returns null and is rejected as not found; the result replaces the probe object.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        //供应商侧结算单只能在已提交状态下取消
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())
                && !FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())) {
            // A supplier-made order in any state other than TO_BE_RECONCILED stops here, before
            // anything is written.
            throw new FscBusinessException("191125", "供应商侧结算单取消状态必须为已提交状态");
        }
        //贸易模式结算单只能当待开票、已提交、待确认对账状态下操作
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                && (!FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState())
                && !FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState())
                && !FscBillStatus.RECONCILIATION_TO_BE_CONFIRMED.getCode().equals(fscOrderPO.getOrderState()))) {
            // The three make-type checks are independent; an order whose make type matches none of
            // the three constants passes with no state restriction at all.
            throw new FscBusinessException("191125", "贸易模式结算单当前状态不允许取消");
        }

        //电商侧结算单取消，状态必须为开票已提交
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())
                && !FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191125", "电商侧结算单取消，状态必须为已提交，后续待与电商对接取消发票接口后启用");
        }

        //新增结算单状态入参
        reqBO.setOrderState(fscOrderPO.getOrderState());

        //入参转换
        String jsonString = JSON.toJSONString(reqBO);
        // A fastjson round trip copies fields with matching names, including the orderState set
        // just above, into the busi request; fields the busi BO lacks are dropped.
        FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
        // Flow and source come from the stored order rather than from the caller, so the busi
        // layer works on the persisted values.
        busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
        busiReqBO.setOrderSource(fscOrderPO.getOrderSource());
        // This entry point always marks the cancel as non-engineering.
        busiReqBO.setIsEngineering(false);

        //调用busi服务
        FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
        // Any code other than "0000" aborts with the busi layer's description, and because this
        // check comes first, none of the sync or notice steps run for a failed cancel.
        if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
        }

        //调用同步es能力
        sendMq(reqBO);

        //同步订单中心核对状态
        syncOrderCheckStatus(fscOrderPO);

        //同步结算单状态给中心
        syncOrderStatus(fscOrderPO.getFscOrderId(),fscOrderPO.getMakeType(),reqBO);

        //发送站内信给供应商
        sendMessage(reqBO.getOrderId(),reqBO.getSysTenantId());

        // Returns a new response object with nothing set here; the caller learns of success only
        // from the absence of an exception.
        return new FscComOrderCancelAbilityRspBO();
    }

    /**
     * 调用同步服务，同步es
     *
     * @param reqBO
     */
    private void sendMq(FscComOrderCancelAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        // This variant passes tenant id and name; the (reqBO, orderPO) overload sends only the
        // order id, and the Long overload adds a create time and the sending class name instead.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Marks the order's relations UNCOMMITTED with cancelFlag "1" and operType FSC_ORDER, passing
     * make type and tenant so the comb service can apply the cancel.
     */
    private void syncOrderStatus(Long fscOrderId,Integer makeType, FscComOrderCancelAbilityReqBO reqBO){
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setMakeType(makeType);
        fscUocOrderRelUpdateCombReqBO.setCancelFlag("1");
        fscUocOrderRelUpdateCombReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscUocOrderRelUpdateCombReqBO.setSysTenantName(reqBO.getSysTenantName());
        FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO= fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        if (!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())) {
            // StrUtil.format fills the {} placeholder, so a response description of "timeout"
            // becomes the prefix followed by "timeout", thrown under code 193207.
            throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
        }
    }
    private void syncOrderCheckStatus(FscOrderPO fscOrderPO){
        // The whole order PO is logged through its toString before any branching.
        log.info("取消发票入参：{}",fscOrderPO);

        //1.结算单来源为3
        if("3".equals(fscOrderPO.getOrderSource().toString()) ){
            //2.必须为运营需要开票的结算单
            if(FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())
                    && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())
                    || FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())){

                //3.查询关联关系表
                FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                // Reached only for source 3 orders that are either supplier-made and received by
                // operation, or OPERTION-made and received by purchase, because && binds tighter
                // than || in the condition above.
                fscOrderRelationPo.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderRelationPo.setSysTenantId(fscOrderPO.getSysTenantId());
                // These are only the current order's own relations; the reset loop below iterates
                // this list, not the wider one.
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPo);

                //4.通过收单id,查询出所有关联关系
                FscOrderRelationPO fscOrderRelationPoAll = new FscOrderRelationPO();
                // The first relation's accept order id stands for the whole order; an empty
                // relation list makes get(0) throw IndexOutOfBoundsException, after the busi
                // cancel has already run.
                fscOrderRelationPoAll.setAcceptOrderId(fscOrderRelationPOList.get(0).getAcceptOrderId());
                fscOrderRelationPoAll.setSysTenantId(fscOrderPO.getSysTenantId());
                // Gathers every relation, from any settlement order, that points at the same
                // accept order.
                List<FscOrderRelationPO> fscOrderRelationPOAllList = fscOrderRelationMapper.getList(fscOrderRelationPoAll);

                //5.通过所有关联关系id, 查询出所有开票单
                FscOrderPO fscOrderPOAll = new FscOrderPO();
                fscOrderPOAll.setOrderFlow(FscConstants.OrderFlow.INVOICE);//结算单不查询
                // The id list can repeat ids and contains the current order's own id as well.
                fscOrderPOAll.setFscOrderIds(fscOrderRelationPOAllList.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList()));
                fscOrderPOAll.setSysTenantId(fscOrderPO.getSysTenantId());
                // Restricting to INVOICE flow keeps settlement-flow orders out of the count. For
                // example, if accept order A links to orders 10 and 11 and both are invoice-flow,
                // two rows come back.
                List<FscOrderPO> fscOrderPOList =  fscOrderMapper.getList(fscOrderPOAll);
                log.info("fscOrderPOList:{}",fscOrderPOList);
                // 当开票单大于1，说明还有其他开票单存在，不需要同步订单核对状态
                if (!CollectionUtils.isEmpty(fscOrderPOList) && fscOrderPOList.size() > 1) {
                    // With two or more invoice orders on the same accept order, another invoice
                    // still covers it, so the check status is left alone and the method ends here.
                    return;
                }

                //6. 遍历关联关系，通知订单中心重置核对状态
                for(FscOrderRelationPO po : fscOrderRelationPOList){
                    // Builds one request per relation, setting the check state to NOT_CHECK and
                    // passing the relation's accept order id as the inspection voucher id.
                    FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                    uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_CHECK);
                    uocOrderSyncCheckStatusReqBO.setInspectionVoucherId( po.getAcceptOrderId());//po.getAcceptOrderId()收单id
                    uocOrderSyncCheckStatusReqBO.setOrderId(po.getOrderId());
                    uocOrderSyncCheckStatusReqBO.setSysTenantId(po.getSysTenantId());

                    log.info("取消结算同步订单中心入参：{}", uocOrderSyncCheckStatusReqBO);

                    FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService
                            .dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                    // A failed reset does not stop the loop; it is recorded through writeFailLog
                    // and the next relation is tried.
                    if(!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())){
                        //7.	写入失败日志
                        writeFailLog(uocOrderSyncCheckStatusRspBO,uocOrderSyncCheckStatusReqBO,po);
                    }

                }
            }
        }

    }


    /**
     * 同步订单中心失败，失败数据写日志
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO,FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO,
                       FscOrderRelationPO fscOrderRelationPO){

        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        // The log row id comes from the Sequence singleton's nextId rather than from the database.
        long id = Sequence.getInstance().nextId();

        fscOrderFailLogUpdateAtomReqBO.setId(id);
        // The object id is the order-center order id, while the object number comes from the
        // relation's order number; the busi type tags the row as a check-status sync failure.
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        fscOrderFailLogUpdateAtomReqBO.setObjNo(fscOrderRelationPO.getOrderNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        fscOrderFailLogUpdateAtomReqBO.setSysTenantId(uocOrderSyncCheckStatusReqBO.getSysTenantId());

        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        // Failing to insert the log throws 193002, which aborts the remaining relations and skips
        // the relation reset and the supplier notice in dealOrderCancel.
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193002", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }


    /**
     * 给供应商发送站内信
     * @param fscOrderId
     * @param sysTenantId
     */
    private void sendMessage(Long fscOrderId,Long sysTenantId){
        //查询结算单主表数据
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setSysTenantId(sysTenantId);
        // Reads the order again after the cancel, because the caller passes only the id and
        // tenant.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //调用中心站内信接口，发送信息
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();

        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());
        // The task code selects the cancel-notice template; the sender id "1" and the sender name
        // are fixed values.
        sendMessageBO.setTaskCode("INVOICE_CANCEL_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");

        // Empty defaults mean that if the linkman lookup finds no member, the email stays empty
        // and nothing is sent.
        String receiverId = "";
        String email = "";
        String createOperName="";

        UmcQrySupplierLinkManAbilityReqBO umcReqBo=new UmcQrySupplierLinkManAbilityReqBO();
        // The supplier id is converted with longValue(), so an order without a supplier id fails
        // here with a NullPointerException.
        umcReqBo.setSupplierId(fscOrderPO.getSupplierId().longValue());
        log.info("查询供应商会员信息入参：{}", JSON.toJSONString(umcReqBo));
        UmcQrySupplierLinkManAbilityRspBO umcRspBo=umcQrySupplierLinkManAbilityService.qrySupplierLinkMan(umcReqBo);
        log.info("查询供应商会员信息出参：{}", JSON.toJSONString(umcRspBo));
        // Guards against both a null response and a missing member before any member field is
        // read.
        if(ObjectUtil.isNotEmpty(umcRspBo)&& !ObjectUtil.isEmpty(umcRspBo.getUmcMemberBO())){

            receiverId=String.valueOf(umcRspBo.getUmcMemberBO().getMemId());
            createOperName = umcRspBo.getUmcMemberBO().getMemName2();
            //查询供应商邮箱信息
            email = umcRspBo.getUmcMemberBO().getRegEmail();
        }

        // The email decides everything: a member with a memId but no regEmail is logged and
        // skipped, while an email with an empty name is still sent.
        if(!ObjectUtil.isEmpty(email)){

            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(receiverId);
            sendMessageReceiverBO.setReceiverName(createOperName);
            sendMessageReceiverBO.setEMail(email);
            sendMessageReceiverBOList.add(sendMessageReceiverBO);

            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            // The request carries exactly one message with exactly one receiver, the supplier
            // linkman.
            sendMessageBOList.add(sendMessageBO);

            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            fscSendMessageAtomReqBO.setSysTenantId(sysTenantId);

            log.info("发送站内信入参:{}",JSON.toJSONString(fscSendMessageAtomReqBO));
            // The send response is not inspected here.
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        }else{
            log.info("为查询到邮箱:结算单：{}",fscOrderPO.getOrderNo());
        }


    }

    /**
     * Service for cancelling an invoice in an external system.
     */
    @Autowired
    private FscCancelInvoiceExternalService fscCancelInvoiceExternalService;

    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;

    /**
     * Service for telling the e-commerce side that an invoice was cancelled.
     */
    @Autowired
    private FscNoticeEcomCancelInvoiceAbilityService fscNoticeEcomCancelInvoiceAbilityService;

    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;

    @Autowired
    private FscOrderInvoiceBackAbilityService fscOrderInvoiceBackAbilityService;

    @Autowired
    private PebUpdateOrderAbilityService pebUpdateOrderAbilityService;

    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    private static final String TWELVE = "12";

    private static final Integer CANCEL_ONE = 1;

    //注：审批能力中传入的对象类型，对接确定值=7
    private static final Integer OBJ_TYPE_SEVEN = 7;

    /**
     * 调用接口处理代办[1020 1034 1035]
     */
    private void dealWaitDone(FscComOrderCancelAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();

        if (FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED.equals(fscOrderPO.getOrderState())) {
            //订单类型为0时 1034，订单来源为1时 1035
            if ("0".equals(fscOrderPO.getOrderType().toString())){
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1034");
            } else if ("1".equals(fscOrderPO.getOrderSource().toString())){
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1035");
            } else {
                return;
            }
        } else if (FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
            //1020
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1020");
        } else {
            // Any other state is logged at error level and skipped, so no exception reaches the
            // caller.
            log.error("结算单状态不用推送待办{}",JSON.toJSONString(fscOrderPO));
            return;
        }

        // The caller's user name fills both the deal and the handle user number; a null user name
        // becomes the text "null" through String.valueOf.
        fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
        fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(reqBO.getOrderId()));
        fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
    }

    private void sendMq(FscComOrderCancelAbilityReqBO reqBO, FscOrderPO orderPO) {
        //同步结算单ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        // Only the order id is sent for the ES resync here, with no tenant fields.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //同步结算单关联的售后单
        if (orderPO.getRefundId() != null) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            // An order with a linked refund also has that refund resynced, passed as a one-element
            // immutable list.
            syncAbilityReqBO.setRefundIds(Collections.singletonList(orderPO.getRefundId()));
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }
    }

    /**
     * 待办触发的结算单取消：请求体按字段名转换为取消入参后走同一取消流程
     */
    @Override
    @PostMapping("dealOrderCancelForTodo")
    public FscComOrderCancelAbilityRspBO dealOrderCancelForTodo(@RequestBody com.alibaba.fastjson.JSONObject reqJson) {
        // Round-trips through JSON so fields match by name into the cancel request, then re-enters
        // dealOrderCancel with all of its validation.
        return dealOrderCancel(com.alibaba.fastjson.JSON.parseObject(reqJson.toJSONString(), FscComOrderCancelAbilityReqBO.class));
    }

    /**
     * 查询配置中心是否支持自动带票下游
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType,Long orgId) {
        // Asks the config center whether auto-billing is enabled for a given order type and org,
        // under the fixed group code "AOTU_BILL_ENABLE" and center "FSC".
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        abilityReqBO.setCenter("FSC");
        // orderType must not be null, because toString() is called on it directly.
        abilityReqBO.setBusiType(orderType.toString());
        abilityReqBO.setOrgIgWeb(orgId);
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // A non-"0000" code throws 190000 with the config center's description appended; a success
        // returns the flag as given.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        return abilityRspBO.getAutoBillEnable();
    }

    @Autowired
    private FscEcomInvoiceCancelExternalService fscEcomInvoiceCancelExternalService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    public final static Integer YES=1;

    /**
     * 作废电票
     */
    private void cancelEcomInvoice(FscComOrderCancelAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        // Voids the e-commerce invoice keyed by the order id as a string, passing the supplier and
        // purchaser from the stored order.
        FscEcomInvoiceCancelExternalReqBO fscEcomInvoiceCancelExternalReqBO = new FscEcomInvoiceCancelExternalReqBO();
        fscEcomInvoiceCancelExternalReqBO.setMarkId(reqBO.getOrderId().toString());
        fscEcomInvoiceCancelExternalReqBO.setSupplierId(Convert.toStr(fscOrderPO.getSupplierId()));
        fscEcomInvoiceCancelExternalReqBO.setPurchaserId(fscOrderPO.getPurchaserId());
        FscEcomInvoiceCancelExternalRspBO fscEcomInvoiceCancelExternalRspBO = fscEcomInvoiceCancelExternalService.cancelInvoice(fscEcomInvoiceCancelExternalReqBO);
        // A failed void is only logged through systemBusiLog with the response's resultMessage as
        // the reason; nothing is thrown, so the caller carries on.
        if (!"0000".equals(fscEcomInvoiceCancelExternalRspBO.getRespCode())) {
            systemBusiLog(reqBO.getOrderId(), JSON.toJSONString(fscEcomInvoiceCancelExternalReqBO), JSON.toJSONString(fscEcomInvoiceCancelExternalRspBO), new Date(), fscEcomInvoiceCancelExternalRspBO.getResultMessage());
        }
    }

    /**
     * 调用外部系统日志
     * @param orderId
     * @param reqStr
     * @param rspStr
     * @param createTime
     * @param failureReason
     */
    private void systemBusiLog(Long orderId,String reqStr,String rspStr,Date createTime, String failureReason){
        // Writes one failure row whose system type, direction, flag, busi type and service names
        // are all fixed to the e-commerce invoice cancel call, so it fits only that use.
        FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
        logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
        logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
        logBusiServiceReqBo.setLogFlag(FscConstants.SystemLogFlag.FAIL);
        logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.CANCEL_INVOICE);
        logBusiServiceReqBo.setCallService("com.zenronix.fsc.busibase.external.api.esb.FscEcomInvoiceCancelExternalService");
        logBusiServiceReqBo.setSendService("com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService");
        logBusiServiceReqBo.setReqParam(reqStr);
        logBusiServiceReqBo.setRspParam(rspStr);
        logBusiServiceReqBo.setBusiObjId(orderId);
        // A null create time falls back to the current time.
        if (null == createTime){
            logBusiServiceReqBo.setCreateTime(new Date());
        }else {
            logBusiServiceReqBo.setCreateTime(createTime);
        }
        logBusiServiceReqBo.setFailureReason(failureReason);
        fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
    }

    /**
     * 处理es
     *
     * @param fscOrderId
     */
    private void sendMq(Long fscOrderId) {
        // This variant stamps the request with the current time and this class's runtime name as
        // the sending service, and sends no tenant fields.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
