/*
 * Creates a payment application for one or more sales orders in one pass and links it to
 * should-pay records, pay items, pay details, attachments, finance and extension data, drafts, and
 * an approval or state-machine start. The entry method draws the payment order id first and passes
 * it, with the request, to private helpers in a fixed order. Some helpers write back into the
 * request, such as the should-pay ids on pay items and the generated order number, so that later
 * steps can read them. A flag derived from the request's isprofess value switches between
 * operator-purchase and buyer-purchase rules throughout. Most remote failures abort with a
 * business exception.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderSettleTypeMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateBySaleAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderSettleTypePO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryErpCodeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderPayConfQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocPushContractPreMoneyFreedomPayAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.OrdPayConfRspBO;
import com.zenronix.uoc.common.ability.bo.PayConfDetailBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderPayConfQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPushContractPreMoneyFreedomPayBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 创建采购付款申请单（商品）
 * 1.创建订单
 * 2.订单附件管理
 * 3.调用状态机启动任务
 * 4.拉UAC单据分配
 * 5.运营商合同交易时占用资金计划
 */
@Service
public class FscPayBillCreateBySaleAtomServiceImpl implements FscPayBillCreateBySaleAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBySaleAtomServiceImpl.class);
    /**
     * Tab id sent with the sales-order detail query in handleShouldPay. It is configurable, and
     * 80014 is used when the property is absent.
     */
    @Value("${saleOrderTabId:80014}")
    private Integer SALE_ORDER_TAB_ID;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Resource
    private FscPayItemSerialMapper fscPayItemSerialMapper;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;
    /**
     * Comma-separated org ids. In the entry method, an org-path segment equal to one of these ids
     * becomes the operator code stored on the payment order.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private UocPushContractPreMoneyFreedomPayAbilityService uocPushContractPreMoneyFreedomPayAbilityService;
    /**
     * Org id compared, as a string, with each unified-settlement person's SUB_ORG_ID in insertExt,
     * to pick the row used for operator contract-trade payments.
     */
    @Value("${OPER_ORG_ID:436}")
    private String operationOrgId;
    @Autowired
    private UocOrderPayConfQueryAbilityService uocOrderPayConfQueryAbilityService;
    @Autowired
    private UmcQryErpCodeAbilityService umcQryErpCodeAbilityService;
    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscOrderSettleTypeMapper fscOrderSettleTypeMapper;

    /**
     * Runs the whole creation flow in this order: validation, should-pay handling, payment order
     * insert, then the optional finance, extension, plan, approval, settle-type sync, draft and
     * funds-plan steps. It returns the new order id with code 0000. Any exception thrown by a step
     * stops the steps after it.
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreateBySale(FscPayBillCreateAtomReqBO reqBO) {
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();

        // One id is drawn up front and used as the key for every row and remote call below, so all
        // records created here point at the same payment order.
        Long fscOrderId = Sequence.getInstance().nextId();
        // Defaults to the caller's org id as text. Only the operator branch below may replace it.
        String operationNo = String.valueOf(reqBO.getOrgId());
        // 是否为运营商采购付款
        boolean operationFlag = false;
        // isprofess "0" marks an operator purchase. Any other value, null or empty, keeps the
        // buyer-purchase path, with operationFlag false.
        if (!StringUtils.isEmpty(reqBO.getIsprofess()) && "0".equals(reqBO.getIsprofess())) {
            //运营商采购付款新增运营方字段，根据运营方字段塞表fsc——order对应的运营方编码和运营方名称
            String[] proOrgArray = proOrg.split(",");
            String[] orgPathArray = reqBO.getOrgPath().split("-");
            // The break only leaves the inner loop, so when several configured ids occur in the
            // path, the one listed last in proOrg wins. With proOrg "100096,100100" and path
            // "1-100096-100100-7", operationNo ends as 100100. If no id matches, the caller's org
            // id stays. orgPath must be non-null in this branch.
            for (String proOrgId : proOrgArray) {
                for (String orgPathPart : orgPathArray) {
                    if (proOrgId.equals(orgPathPart)) {
                        operationNo = proOrgId;
                        break;
                    }
                }
            }
            operationFlag = true;
        }
        // The order ids are mapped from the pay items. An empty pay-item list gives an empty id
        // list and is rejected just below. Duplicate ids are kept in this list.
        List<Long> orderIdList = reqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getOrderId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(orderIdList)) {
            throw new FscBusinessException("194203", "入参订单编号不可为空");
        }
        //校验是否存在开票申请流程中的订单
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIdList);
        fscOrderRelationPO.setReceiveType(operationFlag ? FscConstants.FscOrderReceiveType.OPERATION : FscConstants.FscOrderReceiveType.PURCHASE);
        // Orders still in an invoice-application flow for the same receive type block the payment.
        // Only the first returned order number is shown in the message.
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.queryTransitList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(relationPOList)) {
            throw new FscBusinessException("194203", relationPOList.get(0).getOrderNo() + "订单存在开票申请，请将开票申请流程完成后，重新发起付款！");
        }
        //校验结算类型
        checkSettleType(orderIdList, fscOrderRelationPO.getReceiveType());
        //相关销售单
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = new UocSalesSingleDetailsListQueryRspBO();
        //应付单
        FscShouldPayPO fscShouldPayPO = handleShouldPay(reqBO, fscOrderId, orderIdList, operationFlag, uocSalesSingleDetailsListQueryRspBO);
        // 1、创建付款单
        insertOrder(reqBO, fscOrderId, operationNo, fscShouldPayPO, operationFlag);
        // 2、订单附件管理
        insertAttachment(reqBO.getAttachmentList(), fscOrderId);
        //单据财务信息
        if(!StringUtils.isEmpty(reqBO.getFinanceOrgId())){
            // Finance data and capital-plan info are stored only for finance-sharing requests,
            // meaning a non-empty financeOrgId. Both run after insertOrder, which has already
            // written the generated order number into the request; insertCapitalInfo reads that
            // number as the object number.
            insertFinanceInfo(reqBO, fscOrderId, fscShouldPayPO);
            //存储资金计划信息
            insertCapitalInfo(reqBO, fscOrderId);
        }
        //主服务工作台订单扩展表
        insertExt(reqBO, fscOrderId, uocSalesSingleDetailsListQueryRspBO);
        //判断是否对接中台/合同签订
        if ((Objects.nonNull(reqBO.getDockPaySettlePlatFormYn()) && reqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS()))) {
            //存储合同付款计划相关信息
            insertContractPlanItem(reqBO, fscOrderId, 1);
            // 3、调用状态机启动
            invokeStatusStartTask(reqBO, fscOrderId);
        } else {
            // For requests not docked to the settlement platform, operator contract trades (trade
            // mode 1) still record contract plan links, marked type 2, before the UAC approval
            // starts. pushFlag is set only on this path.
            if (operationFlag && reqBO.getTradeMode() != null && reqBO.getTradeMode() == 1) {
                //存储合同付款计划相关信息
                insertContractPlanItem(reqBO, fscOrderId, 2);
            }
            // 4、拉UAC单据分配接口
            invokeUacNoTask(reqBO, fscOrderId, fscShouldPayPO, atomRspBO);
            atomRspBO.setPushFlag(true);
        }
        //更新订单结算类型
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(operationFlag ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
        settleReqBO.setSettleType(FscConstants.SettleType.ORDER);
        settleReqBO.setOrderIds(orderIdList);
        // Marks every requested order as order-level settlement in the order center, as operator
        // or purchaser according to the flag. A non-0000 reply is only logged, so creation still
        // succeeds when this sync fails.
        PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
        if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
            log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
        }
        //票据服务产品化改造，票据占用
        insertDraft(reqBO, fscOrderId);
        // Funds-plan occupation runs last, only for operator contract trades, after drafts are
        // recorded. It throws on failure, so in that case the success response below is never
        // built.
        if (operationFlag && reqBO.getTradeMode() != null && reqBO.getTradeMode() == 1) {
            //占用资金计划
            occupyFundsPlan(reqBO, fscOrderId);
        }
        // The response carries the new order id. Any audit notices were already added by
        // invokeUacNoTask.
        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * Builds the capital-plan request by a JSON round trip of the whole request, so fields with
     * matching names carry over. It then sets the new order as object type 1, with the order
     * number that insertOrder wrote back. Pay items are passed as they stand after handleShouldPay
     * filled in their should-pay ids. A non-0000 reply aborts creation with that reply's code.
     */
    private void insertCapitalInfo(FscPayBillCreateAtomReqBO reqBO, Long fscOrderId) {
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(reqBO.getOrderNo());
        //1:付款申请单
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(1);
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * Writes one finance row for a finance-sharing payment. Properties are first copied from the
     * request by matching name. The creator and finance-user fields are then overwritten with the
     * caller's account and name.
     */
    private void insertFinanceInfo(FscPayBillCreateAtomReqBO reqBO, Long fscOrderId, FscShouldPayPO fscShouldPayPO) {
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setFscOrderId(fscOrderId);
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserName());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setFinanceUserId(reqBO.getUserName());
        financePO.setFinanceUserName(reqBO.getName());
        //收款方供应商编码
        financePO.setExt1(reqBO.getSupplierErpNo());
        //财务共享机构ID(erp编码)
        financePO.setExt3(reqBO.getCwOrgId());
        // Stores the exchange rate as text without trailing zeros; for example, 7.1000 becomes
        // "7.1". The copied exchangeRate must be non-null at this point.
        financePO.setExt4(String.valueOf(financePO.getExchangeRate().stripTrailingZeros()));
        financePO.setFinanceUserId(reqBO.getUserName());
        //用户名为11位且有工号时改存工号
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            financePO.setFinanceUserId(reqBO.getWorkNo());
        }
        fscOrderFinanceMapper.insert(financePO);
    }

    /**
     * Creates one plan-link row for each contract plan item of every pay item, each with a fresh
     * id and the should-pay id already assigned by handleShouldPay, so this must run after that
     * method. With type 1 (platform-docked) the type column is left unset; only 2 is written.
     * Every pay item is expected to carry a plan item list.
     */
    private void insertContractPlanItem(FscPayBillCreateAtomReqBO reqBO, Long fscOrderId, int type) {
        List<FscPlanPayItemPo> insertList = new ArrayList<>();
        for (FscOrderPayItemBO itemBO : reqBO.getFscOrderPayItemBOS()) {
            for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
                fscPlanPayItemPo.setFscOrderId(fscOrderId);
                fscPlanPayItemPo.setShouldPayId(itemBO.getShouldPayId());
                fscPlanPayItemPo.setContractCapitalPlanId(planItemBO.getContractCapitalPlanId());
                fscPlanPayItemPo.setContractNum(planItemBO.getContractNum());
                fscPlanPayItemPo.setOccAmount(planItemBO.getOccAmount());
                fscPlanPayItemPo.setId(Sequence.getInstance().nextId());
                //交易模式为合同交易时存为2
                if (type == 2) {
                    fscPlanPayItemPo.setType(type);
                }
                insertList.add(fscPlanPayItemPo);
            }
        }
        // A batch result below 1 aborts with a BusinessException.
        int i = fscPlanPayItemMapper.insertBatch(insertList);
        if (i < 1) {
            throw new BusinessException("8888", "插入资金计划关联表失败");
        }
    }

    /**
     * 工作台订单扩展表存储
     */
    private void insertExt(FscPayBillCreateAtomReqBO reqBO, Long fscOrderId, UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO) {
        // Unified-settlement fields are resolved only for platform-docked requests that have pay
        // items, or for operator contract trades. The sales response passed in is the copy filled
        // by handleShouldPay; it is used for the supplier data below.
        FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
        if ((Objects.nonNull(reqBO.getDockPaySettlePlatFormYn()) && reqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) ||
                ("0".equals(reqBO.getIsprofess()) && reqBO.getTradeMode() != null && reqBO.getTradeMode() == 1)) {
            //入参未传统一结算机构时查询统一结算人员信息
            if (reqBO.getUnifyOrgId() == null) {
                // 根据申请人查询人员信息
                PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
                // With no unified org id in the request, the settlement person is looked up for
                // the agent account in two calls: first a token, then the person rows using that
                // token. Each of these aborts the lookup: a null token reply, an empty token, a
                // non-0000 person reply, no rows, or a null SUB_ORG_ID on the first row. The first
                // row supplies the default values.
                pebExtUnifySettleTokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
                //工号为申请人
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                log.info("调用订单中心获取token出参respCode:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
                if (pebExtUnifySettleTokenQryAbilityRspBO == null || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                    throw new BusinessException("8888", "获取token失败");
                }
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                settlePersonQryAbilityReqBO.setUSER_NAME(reqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参USER_NAME:" + reqBO.getAgentAccount());
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                    throw new BusinessException("8888", "未查询到统一结算人员信息");
                }
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                    throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
                }
                //统一结算机构ID
                fscOrderExtPo.setUnifyOrgId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
                //统一结算机构名称
                fscOrderExtPo.setUnifyOrgName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_NAME());
                //公司代码
                fscOrderExtPo.setUnifyComCode(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getCOM_CODE());
                //统一结算部门ID
                fscOrderExtPo.setUnifyDeptId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_ID());
                //统一结算部门名称
                fscOrderExtPo.setUnifyDeptName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_NAME());
                //统一结算人ID
                fscOrderExtPo.setUnifyUserId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_ID());
                //统一结算人名称
                fscOrderExtPo.setUnifyUserName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_NAME());
                // USER_ID is stored in ext1 as text only when present. Otherwise ext1 stays unset
                // on this path.
                if(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID() != null){
                    //统一结算人工号
                    fscOrderExtPo.setExt1(String.valueOf(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()));
                }
                // 运营商采购，且交易模式为合同交易时，请款营采ID，名称取自统一结算人员中的机构ID、名称
                if ("0".equals(reqBO.getIsprofess()) && reqBO.getTradeMode() != null && reqBO.getTradeMode() == 1) {
                    //设置请款营采ID，请款营采名称、业务性质
                    for (PebExtUnifySettlePersonBO bo : pebExtUnifySettlePersonQryAbilityRspBO.getRows()) {
                        // For operator contract trades, a row whose SUB_ORG_ID string equals the
                        // configured operator org id replaces the first-row values and sets the
                        // business nature in ext2. If several rows match, the last one wins. If
                        // none match, the first row's values stay and ext2 stays unset.
                        if (bo.getSUB_ORG_ID() != null && operationOrgId.equals(String.valueOf(bo.getSUB_ORG_ID()))) {
                            //请款营采ID
                            fscOrderExtPo.setUnifyOrgId(bo.getSUB_ORG_ID());
                            //请款营采名称
                            fscOrderExtPo.setUnifyOrgName(bo.getSUB_ORG_NAME());
                            //公司代码
                            fscOrderExtPo.setUnifyComCode(bo.getCOM_CODE());
                            //部门ID
                            fscOrderExtPo.setUnifyDeptId(bo.getDEPT_ID());
                            //部门名称
                            fscOrderExtPo.setUnifyDeptName(bo.getDEPT_NAME());
                            //人员ID
                            fscOrderExtPo.setUnifyUserId(bo.getPERSON_ID());
                            //人员名称
                            fscOrderExtPo.setUnifyUserName(bo.getPERSON_NAME());
                            if(bo.getUSER_ID() != null){
                                fscOrderExtPo.setExt1(String.valueOf(bo.getUSER_ID()));
                            }
                            //业务性质
                            fscOrderExtPo.setExt2(reqBO.getUnifyBusinessNature());
                        }
                    }
                }
            } else {
                // Unified fields supplied by the caller are taken as given, with the handler user
                // id stored in ext1, and no remote lookup is made.
                fscOrderExtPo.setUnifyOrgId(reqBO.getUnifyOrgId());
                fscOrderExtPo.setUnifyOrgName(reqBO.getUnifyOrgName());
                fscOrderExtPo.setUnifyComCode(reqBO.getUnifyComCode());
                fscOrderExtPo.setUnifyDeptId(reqBO.getUnifyDeptId());
                fscOrderExtPo.setUnifyDeptName(reqBO.getUnifyDeptName());
                fscOrderExtPo.setUnifyUserId(reqBO.getUnifyUserId());
                fscOrderExtPo.setUnifyUserName(reqBO.getUnifyUserName());
                fscOrderExtPo.setExt1(reqBO.getHandlerUserId());
            }
            fscOrderExtPo.setAgentAccount(reqBO.getAgentAccount());
            // The supplier ERP code and vendor site come from the first child order of the first
            // sales row, and only when such a row and child order exist.
            if (uocSalesSingleDetailsListQueryRspBO != null && !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows())) {
                if (!CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList())) {
                    //取第一条明细
                    UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
                    //供应商erp编码
                    fscOrderExtPo.setSupplierErpCode(uocPebChildOrderAbilityBO.getSupplierErpNo());
                    //供应商地址编码VENDOR_SITE_ID,供应商地址名称VENDOR_SITE_NAME
                    fscOrderExtPo.setVendorSiteId(uocPebChildOrderAbilityBO.getVendorSiteId());
                    fscOrderExtPo.setVendorSiteName(uocPebChildOrderAbilityBO.getVendorSiteName());

                    // For operator purchases, the ERP code and name are replaced by a user-center
                    // lookup keyed by the first row's supNo, parsed as a Long. A null or
                    // non-numeric supNo fails that parse, and a non-0000 reply aborts.
                    if ("0".equals(reqBO.getIsprofess())) {
                        //供应商erp编码查询
                        String supNo = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getSupNo();
                        // The user-center request is built by a JSON round trip of the whole
                        // payment request, so fields with matching names carry over before the org
                        // id is set.
                        UmcQryErpCodeReqBO umcReqBo = JSON.parseObject(JSONObject.toJSONString(reqBO), UmcQryErpCodeReqBO.class);
                        umcReqBo.setOrgIdWeb(Long.valueOf(supNo));
                        UmcQryErpCodeRspBO umcRspBo = umcQryErpCodeAbilityService.qryErpCode(umcReqBo);
                        if (!"0000".equals(umcRspBo.getRespCode())) {
                            throw new BusinessException("8888", "查询供货方erp信息失败：" + umcRspBo.getRespDesc());
                        }
                        fscOrderExtPo.setSupplierErpCode(umcRspBo.getErpCode());
                        fscOrderExtPo.setSupplierErpName(umcRspBo.getErpName());
                    }
                }
            }
        }
        // The extension row is inserted only when a pay date or an equipment-purchase flag is
        // given. When both are null, no extension row is written for this order.
        if (reqBO.getPayDate() != null || reqBO.getIsEquipPurchase() != null) {
            fscOrderExtPo.setFscOrderId(fscOrderId);
            //最终支付时间
            fscOrderExtPo.setPayDate(reqBO.getPayDate());
            //是否设备采购
            fscOrderExtPo.setIsEquipPurchase(reqBO.getIsEquipPurchase());
            int insert = fscOrderExtMapper.insert(fscOrderExtPo);
            // A zero insert count aborts with a BusinessException.
            if (insert < 1) {
                throw new BusinessException("8888", "插入信息扩展表失败");
            }
        }
    }

    /**
     * 已与中台/合同集成的预处理
     */
    private void invokeStatusStartTask(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        // Starts the state machine with the platform-pay flow for docked requests. Fields are
        // copied from the request by JSON round trip, then the order id, flow, operator and the
        // individually flag are set. No approval is created on this path, and a non-0000 reply
        // aborts.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(atomReqBO), FscOrderStatusStartAtomReqBO.class);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.SETTLE_PLAT_FORM_PAY);
        fscOrderStatusStartAtomReqBO.setOperId(atomReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(atomReqBO.getIndividually());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscShouldPayPO model, FscPayBillCreateAtomRspBO atomRspBO) {
        // The state-machine request is copied from the payment request first, but it is sent only
        // after the approval has been created and its result has set the audit flag.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        // auditFlag starts as auditFlag2. It becomes auditFlag after a successful approval
        // creation, and goes back to auditFlag2 when the approval reports it finished at once. The
        // resulting map is passed to the state machine as its paramMap.
        Map<String, Object> paramMap = new HashMap<>();
        // 默认审批标识
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // 4、拉UAC单据分配
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // getUserId and getOrgId must be non-null here, because their toString values are sent.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // The menu id picks the approval flow. Without a financeOrgId it is the plain purchase
        // menu. Otherwise it is one of two finance-sharing menus, depending on whether
        // shouldPayMethod equals the prepay constant.
        if(StringUtils.isEmpty(busiReqBO.getFinanceOrgId())){
            //采购正向
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
        }else{
            //财务共享
            if(FscConstants.PaymentMethod.PRE_PAY.equals(busiReqBO.getShouldPayMethod())){
                uacNoTaskAuditCreateReqBO.setMenuId("M003048");
            }else{
                uacNoTaskAuditCreateReqBO.setMenuId("M003049");
            }
        }
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        String orgPath = null;
        // When a cwOrgId is given, the org tree path comes from the enterprise org found by that
        // ERP code. A null or non-0000 reply leaves the path null without error. A 0000 reply that
        // lacks the detail object aborts.
        if (!StringUtils.isEmpty(busiReqBO.getCwOrgId())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(busiReqBO.getCwOrgId());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
                if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("190000", "根据erp编码(核算实体ID)查询机构信息不能为空！");
                }
                orgPath = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
            }
        }
        uacNoTaskAuditCreateReqBO.setOrgTreeId(orgPath);

        // One approval object is sent: the new payment order, with count "1", typed as a pay-apply
        // order both in the create info and in the approval object list.
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        // 审批对象ID
        approvalObjBO.setObjId(fscOrderId.toString());
        // 审批对象名称
        approvalObjBO.setObjName("付款申请单");
        // 审批对象类型
        approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        //获取总付款金额并加入variables
        BigDecimal payAmount = BigDecimal.ZERO;
        // The approval amount is the sum of the pay amounts only; reduce amounts are not added,
        // unlike the order total in insertOrder. For example, items of 300 and 200 with a reduce
        // of 20 give 500 here but 520 on the order. Every pay item needs a non-null payAmount.
        for(FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()){
            payAmount = payAmount.add(payItem.getPayAmount());
        }
        Map<String, Object> variables = new HashMap<>();
        //金额
        variables.put("payAmount", payAmount);
        //付款类型
        if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
            // payType 1 is sent when shouldPayMethod equals the advance-pay enum code. Any other
            // method, including null, sends 2.
            variables.put("payType", 1);
        } else {
            variables.put("payType", 2);
        }
        // orgCode carries the finance department name. The note, business item name and creator
        // name are extra variables for the approval screen.
        variables.put("orgCode", busiReqBO.getFinanceDeptName());
        //备注
        variables.put("note", busiReqBO.getNote());
        // 用于审批界面展示
        variables.put("businessItemName", busiReqBO.getBusinessItemName());
        variables.put("createName", busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setVariables(variables);
        log.debug("付款申请单流程审批启动入参: " + JSON.toJSONString(uacNoTaskAuditCreateReqBO));

        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO =
                uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);

        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));

        // A non-0000 approval reply aborts before the state machine is started.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        // notFindFlag means no approval flow was configured for this request, and creation aborts
        // asking for one to be set up. getNotFindFlag and getFinish must return non-null values.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
        }
        // An approval that finished immediately switches the flag back to auditFlag2 before the
        // state machine starts.
        if (uacNoTaskAuditCreateRspBO.getFinish()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        //交易方式
        fscOrderStatusStartAtomReqBO.setTradeMode(model.getTradeMode());
        //辅助条件
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        //订单ID
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        //流程启动类型
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        //操作人
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        //是否单个请款
        fscOrderStatusStartAtomReqBO.setIndividually(busiReqBO.getIndividually());

        // 2、调用状态机启动
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO =
                fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);

        // A failed state-machine start aborts creation, even though the approval was already
        // created above.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        // 审批通知
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            // Approval notices are converted by a JSON round trip into local BOs and appended,
            // keyed by the new order id, to the response's notice list. The list is created if it
            // is null or empty.
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()),
                    FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(fscOrderId);
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(atomRspBO.getAuditNoticeList())) {
                atomRspBO.setAuditNoticeList(new ArrayList<>());
            }
            atomRspBO.getAuditNoticeList().add(noticeBO);
        }
    }

    /**
     * 付款申请单创建
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, String operationNo, FscShouldPayPO fscShouldPayPO, boolean operationFlag) {
        // 付款金额合计
        BigDecimal totalAmount = busiReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // The order total is the sum of all pay amounts plus the non-null reduce amounts. Pay
        // items of 300 and 200 with reduce amounts 20 and null give 520, which becomes both the
        // total charge and the to-pay amount. A null payAmount fails the first sum.
        BigDecimal reduceAmt = busiReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getReduceAmt).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
        totalAmount = totalAmount.add(reduceAmt);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // 订单名称
        fscOrderPO.setOrderName(busiReqBO.getOrderName());
        // 订单环节
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        // 订单编号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // One number is requested under the payment-request rule, and the first entry of the
        // returned list becomes the order number.
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

        //付款方ID
        fscOrderPO.setPayerId(fscShouldPayPO.getPayerId());
        //付款方名称
        fscOrderPO.setPayerName(fscShouldPayPO.getPayerName());
        //收款方ID
        fscOrderPO.setPayeeId(fscShouldPayPO.getPayeeId());
        //收款方名称
        fscOrderPO.setPayeeName(fscShouldPayPO.getPayeeName());
        //收款账户名称
        fscOrderPO.setPayeeAccountName(busiReqBO.getPayeeAccountName());
        //收款账户
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        // 收款银行
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());
        // If any of the three payee account fields is missing from the request, all three are
        // replaced with the first configured merchant payee row for the request's payeeId. If
        // there is no row, creation aborts. The payer and payee ids and names come from the
        // should-pay record returned by handleShouldPay.
        if (StringUtils.isEmpty(fscOrderPO.getPayeeAccountName()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount())
                || StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            fscMerchantPayeePO.setSupplierId(busiReqBO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }

        // 先款后票/后款后票
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        // 预付款/应付款
        fscOrderPO.setPayType(busiReqBO.getPayType());

        // 应付款方式
        fscOrderPO.setShouldPayType(fscShouldPayPO.getShouldPayType());

        //支付渠道
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());

        // 创建人ID
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        // 创建人名称
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        // 创建时间
        fscOrderPO.setCreateTime(new Date());

        // 创建公司ID
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        // 创建公司名称
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());

        // 创建组织ID
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        // 创建组织名称
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());

        // 付款总额
        fscOrderPO.setTotalCharge(totalAmount);

        // 合同编码
        fscOrderPO.setContractNo(fscShouldPayPO.getContractNo());

        //合同ID
        fscOrderPO.setContractId(fscShouldPayPO.getContractId());

        // 购付款
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);

        // 已付金额
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        // 支付中金额
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        // 待支付金额
        fscOrderPO.setToPayAmount(totalAmount);

        //预处理ID
        fscOrderPO.setYcDeptId(busiReqBO.getYcDeptId());
        //预处理名称
        fscOrderPO.setYcDeptName(busiReqBO.getYcDeptName());
        //预处理人员ID
        fscOrderPO.setYcUserId(busiReqBO.getYcUserId());
        //预处理人员名称
        fscOrderPO.setYcUserName(busiReqBO.getYcUserName());

        //订单类型
        fscOrderPO.setOrderType(fscShouldPayPO.getOrderType());

        //交易方式
        fscOrderPO.setTradeMode(busiReqBO.getTradeMode());

        //订单来源
        fscOrderPO.setOrderSource(busiReqBO.getOrderSource());

        fscOrderPO.setRemark(busiReqBO.getRemark());
        fscOrderPO.setPaymentMethod(busiReqBO.getPaymentMethod());
        //结算类型
        fscOrderPO.setSettleType(FscConstants.SettleType.ORDER);

        // Operator purchases record the caller as operator, the resolved operation code, and the
        // company name as operator name. Buyer purchases record the buyer code and name from the
        // request instead.
        if (operationFlag) {
            //创建人ID
            fscOrderPO.setOperatorId(busiReqBO.getUserId());
            //创建人名称
            fscOrderPO.setOperatorName(busiReqBO.getName());
            //运营商编码
            fscOrderPO.setOperationNo(operationNo);
            //运营商名称
            fscOrderPO.setOperationName(busiReqBO.getCompanyName());
        } else {
            //采购商编码
            fscOrderPO.setBuynerNo(busiReqBO.getBuynerNo());
            //采购商名称
            fscOrderPO.setBuynerName(busiReqBO.getBuynerName());
        }

        // Pay channel "3" also records the caller as pay operator. The id is stored only when it
        // is present.
        if ("3".equals(busiReqBO.getPayChannel())) {
            //付款操作人
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }

        //是否平台化
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 1
                && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            // Docked requests get settle platform 1. A non-empty financeOrgId then overrides it
            // with the finance-sharing value, so finance sharing wins when both apply.
            fscOrderPO.setSettlePlatform(1);
        }
        //财务共享
        if(!StringUtils.isEmpty(busiReqBO.getFinanceOrgId())){
            fscOrderPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        }
        fscOrderMapper.insert(fscOrderPO);

        // The generated number is written back into the request so that the later capital-info and
        // draft steps can send it.
        busiReqBO.setOrderNo(fscOrderPO.getOrderNo());
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(fscOrderId);
        //通过应付单查询关联发票
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);
        //查不到时按预付款查询发票
        if (CollectionUtils.isEmpty(invoicePOList)) {
            // Invoices are looked up through should-pay links first. Only when none are found are
            // they looked up through advance-payment links.
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        log.debug("invoicePoList:" + JSONObject.toJSONString(invoicePOList));
        // Invoice numbers and codes are each followed by a comma; for example, two invoices give
        // "N1,N2,". Null entries are skipped. The order is updated only when at least one non-null
        // invoice was seen, using a fresh PO that carries just the id and the two strings.
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            boolean flag = false;
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            if (flag) {
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }
    }

    /**
     * 附件列表
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        // Nothing happens for a null or empty list. Otherwise the payment attachments already
        // stored for this order are deleted, but only if the lookup returned rows. Each attachment
        // is then inserted with a fresh id as a payment attachment. The object id defaults to the
        // payment order, but an id carried by the attachment takes precedence.
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            // 先删除已存在的附件，删除后新增
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(deletPo);
            }
            fscAttachmentPOS = new ArrayList<>();
            FscAttachmentPO fscAttachmentPo;
            for (AttachmentBO attachmentBO : attachmentBOList) {
                fscAttachmentPo = new FscAttachmentPO();
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                fscAttachmentPo.setObjId(fscOrderId);
                // 附件自带对象ID时优先使用
                if (attachmentBO.getObjId() != null) {
                    fscAttachmentPo.setObjId(attachmentBO.getObjId());
                }
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * 处理应付单
     */
    private FscShouldPayPO handleShouldPay(FscPayBillCreateAtomReqBO reqBO, Long fscOrderId, List<Long> orderIdList, boolean operationFlag, UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO) {
        // Validates the selected sales orders, creates or updates one should-pay record per
        // returned sales row, records pay items, then writes pay details and pushes
        // advance-payment terms. The sales response is copied into the caller's object so that
        // insertExt can reuse it. The first should-pay record is returned and used by insertOrder
        // as the header template. The uniqueness checks below keep payer, payee, trade mode and
        // pay type the same across all rows.
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        // 查询销售单
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // A page size of 1000 caps the number of sales rows fetched in this single call.
        saleDetailsReqBO.setPageSize(1000);
        saleDetailsReqBO.setOrderIdList(orderIdList);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        //是否单个请款0 否 1 是
        saleDetailsReqBO.setIndividually("1");
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        log.debug("结算关联订单明细列表查询销售单出参：{}", JSONObject.toJSONString(saleDetailsRspBO));
        // A non-0000 reply aborts with the reply's code, and an empty row list aborts with its own
        // message.
        if (!"0000".equals(saleDetailsRspBO.getRespCode())) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        // Copies properties into the object supplied by the entry method, which later passes it to
        // insertExt.
        BeanUtils.copyProperties(saleDetailsRspBO, salesSingleDetailsListQueryRspBO);

        Map<Long, OrdPayConfRspBO> payConfMap = new HashMap<>();
        // Payment terms are looked up only for operator purchases. A non-0000 reply leaves the map
        // empty, so every row keeps term id 0 and an empty description.
        if (operationFlag) {
            //查询付款条款
            UocOrderPayConfQueryReqBO uocOrderPayConfQueryReqBO = new UocOrderPayConfQueryReqBO();
            uocOrderPayConfQueryReqBO.setOrderIdList(orderIdList);
            uocOrderPayConfQueryReqBO.setUserType(UocCoreConstant.UserType.PRO);
            UocOrderPayConfQueryRspBO uocOrderPayConfQueryRspBO = uocOrderPayConfQueryAbilityService.getOrderPayConfList(uocOrderPayConfQueryReqBO);
            if ("0000".equals(uocOrderPayConfQueryRspBO.getRespCode())) {
                payConfMap = uocOrderPayConfQueryRspBO.getOrdPayConfMap();
            }
        }

        // 收款方,付款方,付款方式校验
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<String> tradeModes = new HashSet<>();
        // Each row contributes its first child order's values. For trade mode CH, the payer is the
        // child company and the payee is the supplier. Otherwise, operator purchases pay from the
        // operator (proNo) to the supplier, and buyer purchases pay from the child company to the
        // operator. A null supNo or proNo adds null, which counts as one distinct value. Non-null
        // numbers must parse as Long.
        saleDetailsRspBO.getRows().forEach(e -> {
            // 交易方式为Modelsettle.CH
            if (PebExtConstant.Modelsettle.CH.toString().equals(e.getChildOrderList().get(0).getTradeMode())) {
                payerIds.add(e.getChildOrderList().get(0).getCompanyId());
                payeeIds.add(Objects.nonNull(e.getSupNo()) ? Long.valueOf(e.getSupNo()) : null);
            } else {
                if (operationFlag) {
                    payerIds.add(Objects.nonNull(e.getProNo()) ? Long.valueOf(e.getProNo()) : null);
                    payeeIds.add(Objects.nonNull(e.getSupNo()) ? Long.valueOf(e.getSupNo()) : null);
                } else {
                    payerIds.add(e.getChildOrderList().get(0).getCompanyId());
                    payeeIds.add(Objects.nonNull(e.getProNo()) ? Long.valueOf(e.getProNo()) : null);
                }
            }
            payType.add(e.getChildOrderList().get(0).getPayType());
            contractNos.add(e.getChildOrderList().get(0).getModelContractNo());
            tradeModes.add(e.getChildOrderList().get(0).getTradeMode());
        });
        // A second distinct trade mode, payer, payee or pay type aborts creation. Contract numbers
        // must also match, unless the request is finance-sharing.
        if(tradeModes.size() > 1){
            throw new FscBusinessException("194203", "交易方式必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }
        //需要对接合同，必须合同编号一致，走财务共享放过
        if (StringUtils.isEmpty(reqBO.getFinanceOrgId()) && contractNos.size() > 1 ) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }

        //查询是否已生成对应的特殊应付单
        FscShouldPayPO queryShouldPO = new FscShouldPayPO();
        queryShouldPO.setOrderIds(orderIdList);
        // Existing special (grading) should-pay records for these orders and the single payee,
        // excluding deleted ones, are mapped by order id. The first record is kept when an order
        // has duplicates.
        queryShouldPO.setPayeeId(payeeIds.iterator().next());
        queryShouldPO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
        queryShouldPO.setShouldPayStatusNot(FscConstants.ShouldPayStatus.DEL);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(queryShouldPO);
        Map<Long, Long> shouldPayIdMap = shouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getOrderId, FscShouldPayPO::getShouldPayId, (k1, k2) -> k1));

        // Pay items without a should-pay id reuse an existing special record for their order, so a
        // repeat payment updates that record instead of creating a new one.
        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            if (fscOrderPayItemBO.getShouldPayId() == null && shouldPayIdMap.containsKey(fscOrderPayItemBO.getOrderId())) {
                fscOrderPayItemBO.setShouldPayId(shouldPayIdMap.get(fscOrderPayItemBO.getOrderId()));
            }
        }
        List<String> serialNoList = new ArrayList<>();
        // Serial numbers are fetched in one call, one for each pay item still lacking a should-pay
        // id, and the new-record branch below takes them in order. For example, three items of
        // which one reuses a record request two numbers. No call is made when every item already
        // has an id.
        int count = (int) reqBO.getFscOrderPayItemBOS().stream().filter(e -> !Objects.nonNull(e.getShouldPayId())).count();
        if (count > 0) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.PAYMENT_FJD_PAY.getDescr());
            encodedSerialGetServiceReqBO.setNum(count);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        }
        //封装待支付数据
        Map<Long, FscOrderPayItemBO> itemBOMap = reqBO.getFscOrderPayItemBOS().stream().collect(Collectors.toMap(FscOrderPayItemBO::getOrderId, Function.identity(), (k1, k2) -> k1));

        //查询订单结算金额
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // Settled amounts per order, for the same receive type, feed the advance-payment ceiling
        // checks. The first entry wins when an order appears more than once.
        fscOrderRelationPO.setOrderIds(orderIdList);
        fscOrderRelationPO.setReceiveType(operationFlag ? FscConstants.FscOrderReceiveType.OPERATION : FscConstants.FscOrderReceiveType.PURCHASE);
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getByOrderIds(fscOrderRelationPO);
        Map<Long, BigDecimal> settleAmtMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, FscOrderRelationPO::getSettleAmt, (k1, k2) -> k1));

        //处理应付单
        List<FscShouldPayPO> fscShouldPayPOList = new ArrayList<>();
        // Index into the serial number list, advanced once for each new should-pay record created
        // in the loop.
        int i = 0;
        //最终创建的预付单，用于推送条款
        List<UocPushContractPreMoneyFreedomPayBO> payBOList = new ArrayList<>();
        for (UocPebUpperOrderAbilityBO e : saleDetailsRspBO.getRows()) {
            // getOrderId is a string parsed to Long. The request must hold a pay item for every
            // returned order, because itemBOMap is read below without a null check.
            Long orderId = Long.valueOf(e.getOrderId());
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            OrdPayConfRspBO payConf = payConfMap.get(orderId);
            Long payConfId = 0L;
            String payDesc = "";
            // When details exist, the first detail gives the default term id (its own id) and
            // description. For advance payment, the first detail's payConfId replaces them and the
            // loop stops. Otherwise, the last detail with payNode 4 wins. Without details, the
            // term's own id is used. Each description is ext1 followed by payDays and "天付".
            if (payConf != null) {
                //存在条款明细
                if (!CollectionUtils.isEmpty(payConf.getDetails())) {
                    PayConfDetailBO firstBO = payConf.getDetails().get(0);
                    payConfId = firstBO.getId();
                    payDesc = firstBO.getExt1() + firstBO.getPayDays() + "天付";
                    for (PayConfDetailBO bo : payConf.getDetails()) {
                        //预付款拿预付款条款的ID
                        if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(reqBO.getShouldPayMethod())) {
                            payConfId = bo.getPayConfId();
                            payDesc = bo.getExt1() + bo.getPayDays() + "天付";
                            break;
                        }
                        //应付款找最终付款
                        if (bo.getPayNode() == 4) {
                            payConfId = bo.getPayConfId();
                            payDesc = bo.getExt1() + bo.getPayDays() + "天付";
                        }
                    }
                } else {
                    payConfId = payConf.getId();
                }
            }
            // 采购总额
            BigDecimal purTotalAmt = BigDecimal.ZERO;
            // 销售总额
            BigDecimal sellTotalAmt = BigDecimal.ZERO;
            //3.计算采购合计、销售合计
            List<UocPebOrderItemAbilityBO> orderItemList = e.getChildOrderList().get(0).getOrderItemList();
            // The effective quantity is purchase count minus return count minus refuse count,
            // priced at the purchasing and selling price. Count 10, return 2 and refuse 1 at
            // purchase price 5 add 35 to the purchase total. Operator purchases use the purchase
            // total; buyers use the selling total.
            for (UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO : orderItemList) {
                BigDecimal subtract = new BigDecimal(uocPebOrderItemAbilityBO.getPurchaseCount()).subtract(new BigDecimal(uocPebOrderItemAbilityBO.getReturnCount())).subtract(new BigDecimal(uocPebOrderItemAbilityBO.getRefuseCount()));
                purTotalAmt = purTotalAmt.add(new BigDecimal(uocPebOrderItemAbilityBO.getPurchasingPrice()).multiply(subtract));
                sellTotalAmt = sellTotalAmt.add(new BigDecimal(uocPebOrderItemAbilityBO.getSellingPrice()).multiply(subtract));
            }
            BigDecimal totalAmt = operationFlag ? purTotalAmt : sellTotalAmt;
            // When the item has no should-pay id, a new special should-pay record is built for
            // this order and takes the next serial number.
            if (Objects.isNull(itemBOMap.get(orderId).getShouldPayId())) {
                // 新增应付单
                Integer tradeMode = StringUtils.isEmpty(e.getChildOrderList().get(0).getTradeMode()) ? null : Integer.valueOf(e.getChildOrderList().get(0).getTradeMode());
                // 待付金额(订单总额-本次付款金额)
                BigDecimal toPayAmount = operationFlag ? purTotalAmt.subtract(itemBOMap.get(orderId).getPayAmount()) : sellTotalAmt.subtract(itemBOMap.get(orderId).getPayAmount());
                // An advance payment may not exceed the total minus the already-settled amount.
                // Total 1000, settled 800 and pay 300 give 200, which is less than 300, so
                // creation aborts. Orders with no settled entry skip this check.
                if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(reqBO.getShouldPayMethod()) && !CollectionUtils.isEmpty(settleAmtMap) && Objects.nonNull(settleAmtMap.get(orderId)) &&
                        totalAmt.subtract(settleAmtMap.get(orderId)).compareTo(itemBOMap.get(orderId).getPayAmount()) < 0) {
                    throw new FscBusinessException("194203", e.getSaleVoucherNo() + "订单已提交开票申请，当前选择预付款的付款金额不能超过（订单应付金额-已开票金额）");
                }
                // 应付单ID
                fscShouldPayPO.setShouldPayId(Sequence.getInstance().nextId());
                //财务共享
                if(!StringUtils.isEmpty(reqBO.getFinanceOrgId())){
                    fscShouldPayPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
                }
                // Takes the next pre-fetched serial number. The index stays in range because
                // exactly one number was fetched for each item without an id.
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i++));
                // 应付款方式
                fscShouldPayPO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
                //财务共享
                if(!StringUtils.isEmpty(reqBO.getFinanceOrgId())){
                    fscShouldPayPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
                }

                //供应商地址编码VENDOR_SITE_ID,供应商地址名称VENDOR_SITE_NAME
                fscShouldPayPO.setVendorSiteId(e.getChildOrderList().get(0).getVendorSiteId());
                fscShouldPayPO.setVendorSiteName(e.getChildOrderList().get(0).getVendorSiteName());
                //合同名称
                fscShouldPayPO.setContractName(e.getChildOrderList().get(0).getContractName());
                //合同类型
                if (FscConstants.SettlePlatform.FINANCE.equals(e.getChildOrderList().get(0).getSettlePlatform()) && !StringUtils.isEmpty(e.getChildOrderList().get(0).getUnifyContractType())) {
                    fscShouldPayPO.setContractType(Integer.valueOf(e.getChildOrderList().get(0).getUnifyContractType()));
                }

                // 付款单类型
                if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(reqBO.getShouldPayMethod())) {
                    // For advance payments, the object type is a purchase order or a sale order,
                    // chosen by the operator flag. All other methods point at a signed-invoice
                    // order.
                    if (operationFlag) {
                        fscShouldPayPO.setObjectType(FscConstants.ShouldObjectType.PURCHASE_ORDER);
                    } else {
                        fscShouldPayPO.setObjectType(FscConstants.ShouldObjectType.SALE_ORDER);
                    }
                } else {
                    fscShouldPayPO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                }
                fscShouldPayPO.setObjectId(Long.valueOf(e.getOrderId()));
                fscShouldPayPO.setObjectNo(e.getSaleVoucherNo());
                fscShouldPayPO.setOrderId(orderId);
                //应付金额
                fscShouldPayPO.setShouldPayAmount(operationFlag ? purTotalAmt : sellTotalAmt);
                fscShouldPayPO.setPaidAmount(BigDecimal.ZERO);
                //支付中金额
                fscShouldPayPO.setPayingAmount(itemBOMap.get(orderId).getPayAmount());
                // The paying amount is pay plus reduce, and the to-pay amount is total minus pay
                // minus reduce. Total 1000, pay 300 and reduce 20 give paying 320 and to-pay 680.
                // Without a reduce amount, to-pay would be 700.
                if (itemBOMap.get(orderId).getReduceAmt() != null) {
                    fscShouldPayPO.setPayingAmount(fscShouldPayPO.getPayingAmount().add(itemBOMap.get(orderId).getReduceAmt()));
                    //待支付金额减掉让利金额(预付款)
                    toPayAmount = toPayAmount.subtract(itemBOMap.get(orderId).getReduceAmt());
                }
                //待支付金额
                fscShouldPayPO.setToPayAmount(toPayAmount);
                //原始金额
                fscShouldPayPO.setOriginalAmount(operationFlag ? purTotalAmt : sellTotalAmt);
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                //收款方
                fscShouldPayPO.setPayeeId(payeeIds.iterator().next());
                // The payee name follows the same rule as the payee id: the supplier name for
                // trade mode CH or for operator purchases, and the operator name otherwise.
                fscShouldPayPO.setPayeeName(PebExtConstant.Modelsettle.CH.equals(tradeMode) ? e.getSupName() : operationFlag ? e.getSupName() : e.getProName());
                //付款方
                fscShouldPayPO.setPayerId(payerIds.iterator().next());
                fscShouldPayPO.setPayerName(operationFlag ? e.getProName() : e.getChildOrderList().get(0).getCompanyName());
                //创建组织编码
                fscShouldPayPO.setCreateOrgId(reqBO.getOrgId());
                //创建组织
                fscShouldPayPO.setCreateOrgName(reqBO.getOrgName());
                //创建公司编码
                fscShouldPayPO.setCreateCompanyId(reqBO.getCompanyId());
                //创建公司
                fscShouldPayPO.setCreateCompanyName(reqBO.getCompanyName());
                //创建人ID
                fscShouldPayPO.setCreateId(reqBO.getUserId());
                //创建人帐号
                fscShouldPayPO.setCreateAccount(reqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());

                //增加合同ID
                fscShouldPayPO.setContractId(e.getChildOrderList().get(0).getModelContractId());
                fscShouldPayPO.setContractNo(e.getChildOrderList().get(0).getModelContractNo());

                // 账期支付
                fscShouldPayPO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);

                //违约金比例
                fscShouldPayPO.setPenaltyRatio(operationFlag ? e.getChildOrderList().get(0).getPayBreakScale() : e.getChildOrderList().get(0).getProPayBreakScale());
                // 销售凭证ID
                fscShouldPayPO.setSaleVoucherId(Long.valueOf(e.getSaleVoucherId()));

                //查询关联发票
                String invoiceNo = fscOrderRelationMapper.getInvoiceNoByOrderId(orderId);
                fscShouldPayPO.setInvoiceNo(invoiceNo);

                //采购商信息、订单编码订单创建者ID订单创建者名称
                fscShouldPayPO.setBuyerNo(e.getChildOrderList().get(0).getBuynerNo());
                fscShouldPayPO.setBuyerName(e.getChildOrderList().get(0).getBuynerName());
                fscShouldPayPO.setOrderType(StringUtils.isEmpty(e.getOrderType()) ? null : Integer.valueOf(e.getOrderType()));
                fscShouldPayPO.setOrderSource(StringUtils.isEmpty(e.getOrderSource()) ? null : Integer.valueOf(e.getOrderSource()));
                //交易方式
                fscShouldPayPO.setTradeMode(tradeMode);
                fscShouldPayPO.setOrderOperStr(e.getChildOrderList().get(0).getOperatorId());
                fscShouldPayPO.setOrderCodeStr(e.getSaleVoucherNo());
                //购方运营商信息
                if (operationFlag) {
                    fscShouldPayPO.setOperatorId(StringUtils.isEmpty(e.getChildOrderList().get(0).getOperatorId()) ? null : Long.valueOf(e.getChildOrderList().get(0).getOperatorId()));
                    fscShouldPayPO.setOperationNo(e.getChildOrderList().get(0).getOperationNo());
                }
                //运营商名称
                fscShouldPayPO.setOperatorName(e.getChildOrderList().get(0).getOperatorName());
                //协议信息
                fscShouldPayPO.setAgreementId(e.getChildOrderList().get(0).getProtocolId());
                fscShouldPayPO.setAgreementNo(e.getChildOrderList().get(0).getPlaAgreementCode());
                //采购计划单编号
                fscShouldPayPO.setPurPlaceOrderName(e.getChildOrderList().get(0).getPurPlaceOrderName());
                //订单时间 主服务订单维度
                fscShouldPayPO.setOrderCreateTime(DateUtil.strToDate(e.getCreateTime()));

                // New records always store the advance-pay code as pay method, whatever method the
                // request carries.
                fscShouldPayPO.setPayMethod(FscPayTypeEnum.ADVANCE_PAY.getCode());

                //本次付款金额
                fscShouldPayPO.setPayAmount(itemBOMap.get(orderId).getPayAmount());
                // 校验是否已通过正常付款业务发起付款
                FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
                // Creation aborts when any non-special should-pay exists for these orders and this
                // payee. The message lists their distinct non-empty object numbers, or a generic
                // label when there are none. When no such record exists, updateByOrderIdList runs
                // with the same criteria.
                fscShouldPayPOReq.setOrderIds(orderIdList);
                fscShouldPayPOReq.setPayeeId(fscShouldPayPO.getPayeeId());
                fscShouldPayPOReq.setShouldPayTypeNot(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
                List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
                if (!CollectionUtils.isEmpty(payPOList)) {
                    String orderNo = payPOList.stream().map(FscShouldPayPO::getObjectNo)
                            .filter(objectNo -> !StringUtils.isEmpty(objectNo)).distinct().collect(Collectors.joining(","));
                    orderNo = StringUtils.isEmpty(orderNo) ? "所选付款依据编号" : orderNo;
                    throw new FscBusinessException("194203", orderNo + "已通过正常付款业务发起付款");
                }
                fscShouldPayMapper.updateByOrderIdList(fscShouldPayPOReq);

                // 中台信息
                fscShouldPayPO.setProContractId(e.getChildOrderList().get(0).getProModelContractId());
                fscShouldPayPO.setProContractNo(e.getChildOrderList().get(0).getProModelContractNo());
                fscShouldPayPO.setProContractName(e.getChildOrderList().get(0).getProModelContractName());
                fscShouldPayPO.setProContractType(e.getChildOrderList().get(0).getProModelContractType());
                fscShouldPayPO.setProContractSource(e.getChildOrderList().get(0).getProModelContractSource());
                // The contract id, number and name are overwritten here with the child order's
                // contract fields, replacing the model contract values set earlier. The contract
                // type is set again under the same finance-sharing condition.
                fscShouldPayPO.setContractId(e.getChildOrderList().get(0).getContractId());
                fscShouldPayPO.setContractNo(e.getChildOrderList().get(0).getContractNo());
                fscShouldPayPO.setContractName(e.getChildOrderList().get(0).getContractName());
                if (!StringUtils.isEmpty(e.getChildOrderList().get(0).getUnifyContractType()) && FscConstants.SettlePlatform.FINANCE.equals(e.getChildOrderList().get(0).getSettlePlatform())) {
                    fscShouldPayPO.setContractType(Integer.valueOf(e.getChildOrderList().get(0).getUnifyContractType()));
                }
                //付款条款
                fscShouldPayPO.setPayConfId(payConfId);
                fscShouldPayPO.setSupplierErpNo(e.getChildOrderList().get(0).getSupplierErpNo());
                //财务共享
                if(!StringUtils.isEmpty(reqBO.getFinanceOrgId())){
                    fscShouldPayPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
                }
                //新增应付信息
                fscShouldPayMapper.insert(fscShouldPayPO);
                //新增应付明细
                List<FscShouldPayDetailPO> detailPOList = new ArrayList<>();
                // Each new record gets one detail row for the full should-pay amount, with a
                // refund of zero. An insert count different from the list size aborts.
                FscShouldPayDetailPO payDetailPO = new FscShouldPayDetailPO();
                payDetailPO.setId(Sequence.getInstance().nextId());
                payDetailPO.setShouldPayAmt(fscShouldPayPO.getShouldPayAmount());
                payDetailPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
                payDetailPO.setOrderId(fscShouldPayPO.getOrderId());
                payDetailPO.setRefundAmount(BigDecimal.ZERO);
                detailPOList.add(payDetailPO);
                count = fscShouldPayDetailMapper.insertBatch(detailPOList);
                if (count != detailPOList.size()) {
                    throw new FscBusinessException("198888", "插入应付明细信息失败！");
                }
            } else {
                //更新应付单的付款金额
                fscShouldPayPO.setShouldPayId(itemBOMap.get(orderId).getShouldPayId());
                fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
                if (Objects.isNull(fscShouldPayPO)
                        || !FscConstants.ShouldPayType.PAYMENT_GRADING_PAY.equals(fscShouldPayPO.getShouldPayType())) {
                    throw new FscBusinessException("194203", "未查询到特殊应付单信息！");
                }
                //预付款时，付款金额不能超过（待付金额-已结算金额）
                if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(reqBO.getShouldPayMethod()) && !CollectionUtils.isEmpty(settleAmtMap) && Objects.nonNull(settleAmtMap.get(orderId)) &&
                        fscShouldPayPO.getToPayAmount().subtract(settleAmtMap.get(orderId)).compareTo(itemBOMap.get(orderId).getPayAmount()) < 0) {
                    // On an existing record, an advance payment may not exceed its to-pay amount
                    // minus the settled amount. To-pay 500, settled 300 and pay 250 give 200,
                    // which is less than 250, so creation aborts.
                    throw new FscBusinessException("194203", e.getSaleVoucherNo() + "订单已提交开票申请，当前选择预付款的付款金额不能超过（订单应付金额-已开票金额）");
                }
                //应付单金额变动
                fscShouldPayPO.setPayAmount(itemBOMap.get(orderId).getPayAmount());
                // The amount taken from the record is pay plus reduce. The mapper update below
                // receives this combined payAmount.
                if (itemBOMap.get(orderId).getReduceAmt() != null) {
                    fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().add(itemBOMap.get(orderId).getReduceAmt()));
                }

                //正常情况，应付金额==销售的订单金额
                if (totalAmt.compareTo(fscShouldPayPO.getShouldPayAmount()) != 0) {
                    // 待付金额计算
                    BigDecimal toPayAmount = totalAmt.subtract(fscShouldPayPO.getPaidAmount())
                            .subtract(fscShouldPayPO.getPayingAmount());
                    // When the order total differs from the recorded should-pay amount, the
                    // ceiling is recomputed from the order. Total 1000, paid 300 and paying 200
                    // give 500, so a combined pay of 600 aborts. A negative result is clamped to
                    // zero.
                    if (toPayAmount.compareTo(BigDecimal.ZERO) < 0) {
                        toPayAmount = BigDecimal.ZERO;
                    }
                    if (fscShouldPayPO.getPayAmount().compareTo(toPayAmount) > 0) {
                        throw new FscBusinessException("194203", fscShouldPayPO.getOrderCodeStr() + "付款金额[" + fscShouldPayPO.getPayAmount() + "]大于待付金额[" + toPayAmount + "]！");
                    }
                }
                //存在让利时，实际从应付单扣减的应付金额= 支付金额+让利金额
                int updateCount = fscShouldPayMapper.updateAmount(fscShouldPayPO);
                // Zero updated rows are reported as the pay amount exceeding the amount left to
                // pay.
                if (updateCount == 0) {
                    throw new FscBusinessException("194203", "付款金额大于待付金额！");
                }

            }
            // 新增付款条目
            Long shouldPayId = fscShouldPayPO.getShouldPayId();
            // One pay item per sales row links the payment order to the should-pay record and
            // copies the request item's fields. reduceAmt defaults to zero, and isReduce is copied
            // only when it is given.
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            if (itemBOMap.get(orderId).getIsReduce() != null) {
                po.setIsReduce(itemBOMap.get(orderId).getIsReduce());
                if (po.getIsReduce() == null) {
                    po.setIsReduce(FscConstants.NO);
                }
            }
            po.setItemNo(itemBOMap.get(orderId).getItemNo());
            po.setPaymentPhase(itemBOMap.get(orderId).getPaymentPhase());
            po.setContractSegmentCode(itemBOMap.get(orderId).getContractSegmentCode());
            po.setContractSegmentName(itemBOMap.get(orderId).getContractSegmentName());
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(shouldPayId);
            po.setPayAmount(itemBOMap.get(orderId).getPayAmount());
            po.setPayAmountLocal(itemBOMap.get(orderId).getPayAmountLocal());
            po.setExt3(itemBOMap.get(orderId).getExt3());
            po.setShouldPayMethod(reqBO.getShouldPayMethod());
            po.setReduceAmt(itemBOMap.get(orderId).getReduceAmt());
            if (po.getReduceAmt() == null) {
                po.setReduceAmt(BigDecimal.ZERO);
            }
            //应付单明细单号
            if(!StringUtils.isEmpty(itemBOMap.get(orderId).getShouldPayItemNo())) {
                po.setShouldPayItemNo(itemBOMap.get(orderId).getShouldPayItemNo());
            }else{
                // Without a supplied item number, the should-pay number followed by "-01" is used.
                po.setShouldPayItemNo(fscShouldPayPO.getShouldPayNo() + "-01");
            }
            fscOrderPayItemPOs.add(po);
            //处理编号规则
            int serialNumber = 0;
            // A counter row per should-pay number tracks how many pay items that record has. The
            // first use inserts the counter with 1, and each later use increments the stored value
            // by one. Only the first row returned is updated.
            List<FscPayItemSerialPO>fscPayItemSerialPOList= fscPayItemSerialMapper.queryByShouldPayNo(fscShouldPayPO.getShouldPayNo());
            if(!CollectionUtils.isEmpty(fscPayItemSerialPOList)){
                FscPayItemSerialPO fscPayItemSerialPO=fscPayItemSerialPOList.get(0);
                serialNumber = fscPayItemSerialPOList.get(0).getSerialNumber();
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                fscPayItemSerialMapper.update(fscPayItemSerialPO);
            }else{
                FscPayItemSerialPO fscPayItemSerialPO=new FscPayItemSerialPO();
                fscPayItemSerialPO.setSerialId(Sequence.getInstance().nextId());
                fscPayItemSerialPO.setShouldPayNo(fscShouldPayPO.getShouldPayNo());
                serialNumber = serialNumber+1;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                fscPayItemSerialMapper.insert(fscPayItemSerialPO);
            }


            // The collected records feed the pay-detail step and the return value.
            fscShouldPayPOList.add(fscShouldPayPO);
            //更新应付单ID
            reqBO.getFscOrderPayItemBOS().forEach(itemBO -> {
                // Writes the should-pay id back onto every request item whose order id matches
                // this row's first child order id, compared as strings. Later steps such as
                // contract plan links, settlement-bill allocation and capital info then see the
                // ids.
                if (itemBO.getOrderId().toString().equals(e.getChildOrderList().get(0).getOrderId())) {
                    itemBO.setShouldPayId(shouldPayId);
                }
            });
            //拼接去中台推送的预付款数据
            if (operationFlag && FscPayTypeEnum.ADVANCE_PAY.getCode().equals(reqBO.getShouldPayMethod())) {
                // Operator advance payments also queue a term push. The pay scale is the pay
                // amount as a percentage of the should-pay amount, with two decimals rounded
                // half-up: 300 of 900 gives 33.33, and 450 of 900 gives 50.00, shown as "50%" once
                // trailing zeros are stripped. The should-pay amount must be non-zero. On the
                // existing-record path, the pay amount already includes the reduce amount.
                UocPushContractPreMoneyFreedomPayBO uocPushContractPreMoneyFreedomPayBO = new UocPushContractPreMoneyFreedomPayBO();
                uocPushContractPreMoneyFreedomPayBO.setOrderId(orderId);
                log.debug("-------------应付单----------：{}", JSONObject.toJSONString(fscShouldPayPO));
                uocPushContractPreMoneyFreedomPayBO.setPayScal(
                        fscShouldPayPO.getPayAmount().multiply(new BigDecimal(100)).divide(fscShouldPayPO.getShouldPayAmount(), 2, RoundingMode.HALF_UP)
                );
                uocPushContractPreMoneyFreedomPayBO.setPayAmount(fscShouldPayPO.getPayAmount());
                uocPushContractPreMoneyFreedomPayBO.setEgPayTermsId(Sequence.getInstance().nextId());
                uocPushContractPreMoneyFreedomPayBO.setPayDesc(payDesc + uocPushContractPreMoneyFreedomPayBO.getPayScal().stripTrailingZeros().toPlainString() + "%");
                // The pay date is today, formatted as yyyy-MM-dd.
                uocPushContractPreMoneyFreedomPayBO.setPayDate(DateUtil.dateToStr(new Date(), "yyyy-MM-dd"));
                payBOList.add(uocPushContractPreMoneyFreedomPayBO);
            }
        }
        // All pay items are inserted together after the loop.
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        //保存订单支付明细表
        if (FscPayTypeEnum.SHOULD_PAY.getCode().equals(reqBO.getShouldPayMethod())) {
            // Payable-method requests are allocated against the chosen settlement bills. Every
            // other method, including advance, is allocated per order item in handlePayDetail,
            // which consumes the payAmount of the records in this list.
            handleOrderPayDetail(fscShouldPayPOList, reqBO, fscOrderId);
        } else {
            //预付款
            handlePayDetail(fscShouldPayPOList, reqBO, fscOrderId, operationFlag, saleDetailsRspBO, orderIdList);
        }
        //交易方式与对接平台标识均为2时跳过付款明细组装
        boolean temp = reqBO.getTradeMode() != null && reqBO.getDockPaySettlePlatFormYn() != null
                && reqBO.getTradeMode() == 2 && reqBO.getDockPaySettlePlatFormYn() == 2;
        // Detail assembly is skipped only when both the trade mode and the docking flag equal 2.
        // Otherwise, the assembly service receives a JSON copy of the request with the new order
        // id, and a non-0000 reply aborts.
        if (!temp) {
            //查询订单中的付款明细，并存表
            FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscPayBillDetailAssemblyAtomReqBO.class);
            assemblyAtomReqBO.setPayOrderId(fscOrderId);
            FscPayBillDetailAssemblyAtomRspBO assemblyAtomRspBO = fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssemblyByOrder(assemblyAtomReqBO);
            if (!"0000".equals(assemblyAtomRspBO.getRespCode())) {
                throw new FscBusinessException("194203", "订单付款明细插入失败！");
            }
        }

        //存在预付款时，需要推送条款
        if (!CollectionUtils.isEmpty(payBOList)) {
            // Queued advance terms are pushed in one call after all rows are processed. A non-0000
            // reply aborts.
            UocPushContractPreMoneyFreedomPayAbilityReqBO preMoneyFreedomPayAbilityReqBO = new UocPushContractPreMoneyFreedomPayAbilityReqBO();
            preMoneyFreedomPayAbilityReqBO.setPayBOList(payBOList);
            log.debug("推送条款入参：{}", JSONObject.toJSONString(payBOList));
            UocPushContractPreMoneyFreedomPayAbilityRspBO preMoneyFreedomPayAbilityRspBO = uocPushContractPreMoneyFreedomPayAbilityService.dealPushFreedomPay(preMoneyFreedomPayAbilityReqBO);
            if (!"0000".equals(preMoneyFreedomPayAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("194203", "调用订单条款推送失败：" + preMoneyFreedomPayAbilityRspBO.getRespDesc());
            }
        }
        // Returns the first row's record. The case with no rows has already aborted earlier.
        return fscShouldPayPOList.get(0);

    }

    /**
     * 处理付款明细信息
     */
    public void handleOrderPayDetail(List<FscShouldPayPO> poResult, FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        // Spreads each pay item's amount over its selected settlement bills, oldest first. It
        // writes one pay detail for each bill touched and moves the amount from to-pay to paying
        // on that bill. It needs the should-pay ids that handleShouldPay set on the request items,
        // because it resolves messages through them.
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        Map<Long, FscShouldPayPO> shouldPayByIdMap = poResult.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity(), (k1, k2) -> k1));
        busiReqBO.getFscOrderPayItemBOS().forEach(e -> {
            //传入单个结算单ID时转为列表
            if (StringUtils.isEmpty(e.getFscBillOrderId())==false) {
                // A single bill id string replaces any list; it is parsed as Long.
                e.setFscBillOrderIdList(Collections.singletonList(Long.valueOf(e.getFscBillOrderId())));
            }
            // Creation aborts when no bill was chosen, or below when none is found, naming the
            // order from the should-pay record.
            if (CollectionUtils.isEmpty(e.getFscBillOrderIdList())) {
                throw new FscBusinessException("194203", shouldPayByIdMap.get(e.getShouldPayId()).getOrderCodeStr() + "订单未选择结算单！");
            }
            //通过已选结算单ID查询结算单信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(e.getFscBillOrderIdList());
            // Ordering by create time ascending makes the oldest bill absorb the payment first.
            fscOrderPO.setOrderBy("create_time asc");
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            if (CollectionUtils.isEmpty(fscOrderPOList)) {
                throw new FscBusinessException("194203", shouldPayByIdMap.get(e.getShouldPayId()).getOrderCodeStr() + "未查询到对应的结算单");
            }
            //计算所选结算单的待支付金额总和
            BigDecimal totalToPayAmount = fscOrderPOList.stream().map(FscOrderPO::getToPayAmount).filter(Objects::nonNull).reduce(BigDecimal.ZERO, BigDecimal::add);
            if (Objects.isNull(totalToPayAmount)) {
                throw new FscBusinessException("194203", "所选结算单均无待支付额度");
            }
            BigDecimal payAmount = e.getPayAmount();
            if (totalToPayAmount.compareTo(payAmount) < 0) {
                throw new FscBusinessException("194203", "所选结算单待支付额度之和不得小于当前支付金额");
            }

            //根据结算单待支付额度顺序分摊
            List<String> fscOrderNoList = new ArrayList<>();
            List<String> fscOrderIdList = new ArrayList<>();
            // The allocation is greedy. Paying 500 over bills with to-pay 200 and 400 takes all
            // 200 from the first bill, whose to-pay becomes 0 and paying rises by 200. It then
            // takes 300 from the second bill, leaving to-pay 100, and stops. Each visited bill is
            // added to the number and id lists, and each bill change is saved right away.
            for (FscOrderPO order : fscOrderPOList) {
                fscOrderNoList.add(order.getOrderNo());
                fscOrderIdList.add(String.valueOf(order.getFscOrderId()));
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                fscOrderPayDetailPO.setOrderId(e.getOrderId());
                //结算类型
                fscOrderPayDetailPO.setSettleType(busiReqBO.getSettleType());
                fscOrderPayDetailPO.setFscOrderId(fscOrderId);
                fscOrderPayDetailPO.setShouldPayId(e.getShouldPayId());
                fscOrderPayDetailPO.setOrderAmount(order.getTotalCharge());
                //订单剩余可付款额度
                fscOrderPayDetailPO.setBeforeLeaveAmount(order.getToPayAmount());
                // The rel type depends on isprofess "0", which is the same test that sets the
                // operator flag in the entry method.
                fscOrderPayDetailPO.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                fscOrderPayDetailPO.setCreateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setCreateTime(new Date());
                fscOrderPayDetailPO.setUpdateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setUpdateTime(new Date());
                fscOrderPayDetailPO.setSettleId(order.getFscOrderId());
                //当前结算单待支付额度不足时全部扣减，剩余金额继续扣减下一个结算单
                if (order.getToPayAmount().compareTo(payAmount) < 0) {
                    fscOrderPayDetailPO.setPayAmount(order.getToPayAmount());
                    payAmount = payAmount.subtract(order.getToPayAmount());


                    order.setPayingAmount(order.getPayingAmount().add(order.getToPayAmount()));
                    order.setToPayAmount(BigDecimal.ZERO);
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);

                } else {
                    fscOrderPayDetailPO.setPayAmount(payAmount);
                    order.setPayingAmount(order.getPayingAmount().add(payAmount));
                    //待支付金额减掉实付金额
                    order.setToPayAmount(order.getToPayAmount().subtract(payAmount));
                    fscOrderMapper.updateById(order);
                    fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    //如果满足，提前跳出结算单匹配
                    break;
                }

            }
            //如果没有匹配到付款明细，则不处理
            if (!CollectionUtils.isEmpty(fscOrderNoList)){
                //存结算单编号，采购付款明细管理列表悬浮，展示哪些结算单
                FscOrderPayItemPO set = new FscOrderPayItemPO();
                // The comma-joined bill numbers and ids are written onto the pay item identified
                // by this should-pay id and this payment order.
                set.setFscBillOrderNo(String.join(",", fscOrderNoList));
                set.setFscBillOrderId(String.join(",", fscOrderIdList));

                FscOrderPayItemPO where = new FscOrderPayItemPO();
                where.setShouldPayId(e.getShouldPayId());
                where.setFscOrderId(fscOrderId);

                fscOrderPayItemMapper.updateBy(set, where);
            }
        });

        // All details for all items are inserted in one batch. Zero inserted rows abort.
        int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
        if (count == 0) {
            throw new FscBusinessException("194203", "插入订单支付明细异常");
        }

    }


    /**
     * 处理付款明细信息
     */
    public void handlePayDetail(List<FscShouldPayPO> fscShouldPayPOList, FscPayBillCreateAtomReqBO reqBO, Long fscOrderId, boolean operationFlag, UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO, List<Long> orderIdList) {

        // Allocates advance and other non-payable payments per order item. Each item's remaining
        // amount is its fee money minus what earlier pay details of the same rel type already paid
        // for that item. The should-pay record's payAmount is consumed item by item in sales-row
        // order.
        Map<Long, FscShouldPayPO> payItemMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getOrderId, Function.identity(), (k1, k2) ->
                k1
        ));
        // 查询已付款明细
        FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
        fscOrderPayDetailPOReq.setOrderIdList(orderIdList);
        fscOrderPayDetailPOReq.setRelType(operationFlag ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
        // Previous payments are summed per order item id for the rel type matching the operator
        // flag.
        List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
        Map<Long, BigDecimal> payDetailMap;
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            payDetailMap = payDetailPOList.stream()
                    .collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderItemId, Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            payDetailMap = new HashMap<>();
        }
        if (!CollectionUtils.isEmpty(payItemMap)) {
            List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
            saleDetailsRspBO.getRows().forEach(e -> e.getChildOrderList().get(0).getOrderItemList().forEach(item -> {
                // Every sales row must match a collected should-pay record by its first child
                // order id; otherwise creation aborts. Items are skipped once that record's
                // payAmount is used up.
                FscShouldPayPO fscShouldPayPO = payItemMap.get(Long.valueOf(e.getChildOrderList().get(0).getOrderId()));
                if (Objects.isNull(fscShouldPayPO)) {
                    throw new FscBusinessException("194203", e.getOrderId() + "未匹配到对应的应付数据");
                }
                if (fscShouldPayPO.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                    return;
                }
                BigDecimal orderAmount;
                if (operationFlag) {
                    // Fee money is parsed with new BigDecimal. Operators use the purchase fee
                    // money and buyers the sale fee money.
                    orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                } else {
                    orderAmount = new BigDecimal(item.getSaleFeeMoney());
                }
                BigDecimal initOrderAmt = orderAmount;
                // 已付款金额
                BigDecimal payOrderAmount = BigDecimal.ZERO;
                if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId())))) {
                    //处理已支付的金额
                    payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));
                }
                //剩余可付款额度(当前订单待付款项的付款额度 - 已付款额度)
                orderAmount = orderAmount.subtract(payOrderAmount);

                // Items with nothing left to pay are skipped without a detail row.
                if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                    return;
                }
                FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                //结算类型
                fscOrderPayDetailPO.setSettleType(reqBO.getSettleType());
                fscOrderPayDetailPO.setOrderId(Objects.isNull(e.getOrderId()) ? null : Long.valueOf(e.getOrderId()));
                fscOrderPayDetailPO.setOrderItemId(Objects.isNull(item.getOrderItemId()) ? null : Long.valueOf(item.getOrderItemId()));
                fscOrderPayDetailPO.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
                fscOrderPayDetailPO.setFscOrderId(fscOrderId);
                fscOrderPayDetailPO.setShouldPayId(fscShouldPayPO.getShouldPayId());
                fscOrderPayDetailPO.setOrderAmount(initOrderAmt);
                //订单剩余可付款额度
                fscOrderPayDetailPO.setBeforeLeaveAmount(orderAmount);
                fscOrderPayDetailPO.setRelType(operationFlag ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                fscOrderPayDetailPO.setCreateId(Objects.nonNull(reqBO.getUserId()) ? reqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setCreateTime(new Date());
                fscOrderPayDetailPO.setUpdateId(Objects.nonNull(reqBO.getUserId()) ? reqBO.getUserId().toString() : "");
                fscOrderPayDetailPO.setUpdateTime(new Date());
                // For example, a pay of 150 over items with remaining 100 and 80 writes 100 and
                // then 50. After that, the record's payAmount is zero and the remaining items are
                // skipped.
                if (fscShouldPayPO.getPayAmount().compareTo(orderAmount) > 0) {
                    fscOrderPayDetailPO.setPayAmount(orderAmount);
                    fscShouldPayPO.setPayAmount(fscShouldPayPO.getPayAmount().subtract(orderAmount));
                } else {
                    fscOrderPayDetailPO.setPayAmount(fscShouldPayPO.getPayAmount());
                    fscShouldPayPO.setPayAmount(BigDecimal.ZERO);
                }
                fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
            }));
            int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
            if (count == 0) {
                throw new FscBusinessException("194203", "插入订单支付明细异常");
            }
        }

    }

    private void insertDraft(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        // When drafts are given, each one is copied into a row with a fresh id linked to the
        // payment order. The draft service is then called with type "1", the draft ids, the agent
        // account, and the order number set by insertOrder.
        if (!CollectionUtils.isEmpty(atomReqBO.getDraftList())) {
            List<FscDraftInfoPO> infoPOS = atomReqBO.getDraftList().stream().map(obj -> {
                FscDraftInfoPO po = new FscDraftInfoPO();
                BeanUtils.copyProperties(obj, po);
                po.setId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
                return po;
            }).collect(Collectors.toList());
            fscDraftInfoMapper.insertBatch(infoPOS);
            FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
            occReqBO.setType("1");
            occReqBO.setYcUserId(atomReqBO.getYcUserId());
            occReqBO.setDraftList(atomReqBO.getDraftList().stream().map(FscDraftAbilityBO::getDraftId).collect(Collectors.toList()));
            occReqBO.setAgentAccount(atomReqBO.getAgentAccount());
            occReqBO.setBillNum(atomReqBO.getOrderNo());
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }
    }

    private void occupyFundsPlan(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        // 查询资金计划占用信息
        List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
        // When no capital plan rows are stored for this order there is nothing to push, and no log
        // is written.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // The push log starts with status 0 and is set to 1 only after a 0000 reply. It is saved
        // both on success and before rethrowing on failure, so every attempt is recorded.
        FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
        logReqBO.setPushStatus(0);
        logReqBO.setObjectId(fscOrderId);
        logReqBO.setCreateTime(new Date());
        logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(fscOrderId);
        // The extension row gives the unified org id used for any plan row that has no org id of
        // its own.
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        try {
            QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
            qryUnifySettleTokenReqBO.setUserId(atomReqBO.getAgentAccount());
            QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
            // The token call, the order lookup, the payload build and the remote call all sit
            // inside the try block. Any exception is therefore logged and rethrown as a 190000
            // business error with its message.
            if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
            }
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(fscOrderId);
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
            logReqBO.setObjectNo(fscOrder.getOrderNo());
            FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (FscOperateCapitalPlanPO x : list) {
                // One entry is built per plan row, with execution type ZY. billId and billNum are
                // added only for BILL control mode. Bill type YFK stays YFK for both type fields;
                // any other type becomes HTJS and FK.
                JSONObject bo = new JSONObject();
                bo.put("period", x.getPeriod());
                bo.put("itemId", x.getItemId());
                bo.put("itemName", x.getItemName());
                bo.put("controlMode", x.getControlMode());
                bo.put("exeType", "ZY");
                bo.put("planAmount", x.getPlanAmount());
                bo.put("amount", x.getUseAmount());
                bo.put("fromSource", "EBAY");
                bo.put("contractNum", x.getContractNum());
                if ("BILL".equals(x.getControlMode())) {
                    bo.put("billId", fscOrderId);
                    bo.put("billNum", fscOrder.getOrderNo());
                }
                bo.put("recOrgName", fscOrder.getPayeeName());
                bo.put("fromBillId", fscOrderId + "");
                bo.put("fromBillLineId", x.getId());
                bo.put("deptId", x.getDeptId());
                bo.put("deptName", x.getDeptName());
                bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                jsonArray.add(bo);
            }
            // The payload is an array holding one object whose head holds all the entries. The
            // same text is stored as both push data and object data.
            jsonObject.put("head", jsonArray);
            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.add(jsonObject);
            logReqBO.setPushData(jsonArray1.toJSONString());
            logReqBO.setObjData(jsonArray1.toJSONString());
            planReqBO.setJsonObject(jsonArray1);
            planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
            FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
            logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
            logReqBO.setRespData(fundingPlanRspBO.getRespData());
            logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
            if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "占用/释放资金计划失败" + fundingPlanRspBO.getRespDesc());
            }
            logReqBO.setPushStatus(1);
        } catch (Exception e) {
            // The log store is chosen by trade mode: 1 uses savePushLog, and any other value uses
            // savePurchasePushLog.
            if (atomReqBO.getTradeMode() == 1) {
                fscBillAddPushLogAbilityService.savePushLog(logReqBO);
            } else {
                fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
            }
            throw new FscBusinessException("190000", e.getMessage());
        }
        if (atomReqBO.getTradeMode() == 1) {
            fscBillAddPushLogAbilityService.savePushLog(logReqBO);
        } else {
            fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
        }

    }

    private void checkSettleType(List<Long> orderIdList, Integer userType) {
        // Every existing settle-type record for these orders and this user type must be
        // order-level; otherwise creation aborts, naming the order. The receive type chosen in the
        // entry method is passed as the user type. Orders without a record get a new order-level
        // record, and duplicate ids collapse in the set, so each order is inserted once.
        Set<Long> orderIds = new HashSet<>(orderIdList);
        FscOrderSettleTypePO settleTypePO = new FscOrderSettleTypePO();
        settleTypePO.setOrderIds(orderIds);
        settleTypePO.setUserType(userType);
        List<FscOrderSettleTypePO> settleList = fscOrderSettleTypeMapper.getList(settleTypePO);
        for (FscOrderSettleTypePO fscOrderSettleTypePO : settleList) {
            if (!fscOrderSettleTypePO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                throw new FscBusinessException("198888", "存在订单[" + fscOrderSettleTypePO.getOrderId() + "]结算类型不一致！");
            }
            orderIds.remove(fscOrderSettleTypePO.getOrderId());
        }
        if (!CollectionUtils.isEmpty(orderIds)) {
            List<FscOrderSettleTypePO> settleTypeList = new ArrayList<>();
            for (Long orderId : orderIds) {
                FscOrderSettleTypePO fscOrderSettleTypePO = new FscOrderSettleTypePO();
                fscOrderSettleTypePO.setUserType(userType);
                fscOrderSettleTypePO.setSettleType(FscConstants.SettleType.ORDER);
                fscOrderSettleTypePO.setOrderId(orderId);
                settleTypeList.add(fscOrderSettleTypePO);
            }
            try {
                // Any insert failure prints the stack trace and is reported as a generic busy
                // error.
                fscOrderSettleTypeMapper.insertBatch(settleTypeList);
            } catch (Exception e) {
                e.printStackTrace();
                throw new FscBusinessException("198888", "系统繁忙！请稍后重试。");
            }
        }
    }
}
