/*
 * Creates payment application orders inside one transaction. The request is first split into
 * groups of pay items that share business type, type item, source type and currency. Each group
 * then links its items to a new order id. These are either existing payables the user picked,
 * which are checked and charged, or new payables built from the request. Each group then gets an
 * order header with payee bank details and a generated number, and starts the PAY status flow with
 * an optional approval. The steps pass data by mutating the request object, so updateShouldPay or
 * insertShouldPay must run before insertOrder, which reads the totals, payer, payee and dates they
 * fill in.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.api.UmcQrySupBankInfoAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.cfc.ability.bo.UmcQrySupBankInfoAbilityServiceReqBO;
import com.zenronix.cfc.ability.bo.UmcQrySupBankInfoAbilityServiceRspBO;
import com.zenronix.cfc.ability.bo.UmcSupBankBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscPayBillCreateAtomServiceImpl implements FscPayBillCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Value("${enabled.pingAn.account}")
    private Boolean switchPingAnAccount;

    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private UmcQrySupBankInfoAbilityService umcQrySupBankInfoAbilityService;

    @Autowired
    private FscMerchantPayeeAtomQryListService fscMerchantPayeeAtomQryListService;

    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    /**
     * Required property with no default, so the bean cannot be created if it is missing.
     * insertOrder compares it with the payee id to pick the withdrawal account branch.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;

    /**
     * The transaction rolls back on any exception. A failure in a later group therefore also
     * undoes the payables, items and orders already written for earlier groups. On success,
     * fscOrderId holds the id of the last group handled, and fscOrderIds and payOrderNos list
     * every group in processing order.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        log.info("付款单合并前参数:{}", atomReqBO);
        // Grouping also writes receiveType onto the request and currency and agreement variety
        // onto each item. Those values come from the orders found for the selected payables.
        List<FscPayBillCreateAtomReqBO> fscPayBillCreateAtomReqBOList = groupFscPayBillCreateAtomReqBO(atomReqBO);
        log.info("付款单合并后参数:{}", fscPayBillCreateAtomReqBOList);
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();

        List<Long> fscOrderIds = new ArrayList<>();
        List<String> payOrderNos = new ArrayList<>();
        FscOrderPO payOrderInfo;

        UmcQrySupBankInfoAbilityServiceReqBO umcReqBo = new UmcQrySupBankInfoAbilityServiceReqBO();
        // Supplier bank info is fetched once with an empty request and shared by every group. The
        // two maps feed the PURCHASE and OPERATION branches of insertOrder.
        UmcQrySupBankInfoAbilityServiceRspBO umcRspBO = umcQrySupBankInfoAbilityService.qrySupBankInfo(umcReqBo);
        Map<Long, UmcSupBankBO> maoyiList = new HashMap<>();
        Map<Long, UmcSupBankBO> cuoheList = new HashMap<>();
        if (null != umcRspBO) {
            // Both lists are keyed by supplier id and the merge function keeps the first entry, so
            // duplicate supplier ids do not throw. If the response is null the maps stay empty and
            // insertOrder falls back to the account from the supplier bank list.
            maoyiList = umcRspBO.getMaoyiList().stream().collect(Collectors.toMap(UmcSupBankBO::getSupId, o -> o, (v1, v2) -> v1));
            cuoheList = umcRspBO.getCuoheList().stream().collect(Collectors.toMap(UmcSupBankBO::getSupId, o -> o, (v1, v2) -> v1));
        }

        for (FscPayBillCreateAtomReqBO atom : fscPayBillCreateAtomReqBOList) {
            // A fresh id is drawn for every group before knowing the path. When an existing
            // pending order is reused, this id is never written.
            Long fscOrderId = Sequence.getInstance().nextId();
            List<FscOrderPayItemPO> fscOrderPayItemPOs = null;
            // 前台选择的应付信息
            if (!CollectionUtils.isEmpty(atom.getFscOrderPayItemBOS())) {
                // updateShouldPay returns null and sets payFscOrderId when the selected payables
                // already belong to one pending order. The method then returns at once with only
                // that id in the response. No further groups are handled, and respCode,
                // fscOrderIds and payOrderNos stay unset.
                fscOrderPayItemPOs = updateShouldPay(atom, fscOrderId, atomRspBO);
                if (atom.getPayFscOrderId() != null) {
                    atomRspBO.setFscOrderId(atom.getPayFscOrderId());
                    return atomRspBO;
                }
            } else {
                // atom is atomReqBO itself here, because a request without selected items is
                // returned by the grouping as its only group.
                fscOrderPayItemPOs = insertShouldPay(atom, fscOrderId,atomReqBO.getSysTenantId());
            }
            // Items from either path already carry fscOrderId, so the links are written before the
            // order row that they point to.
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);

            // insertOrder reads totalAmount, payer, payee, pay type and last pay date that the
            // previous step wrote onto atom.
            payOrderInfo = insertOrder(atom, fscOrderId, maoyiList, cuoheList,atomReqBO.getSysTenantId());

            // This runs after the order insert so the status flow is started for an order number
            // that has already been issued. Any failure here throws and rolls back the whole
            // request.
            invokeUacNoTask(atom, fscOrderId);

            // 付款单创建成功
            atomRspBO.setFscOrderId(fscOrderId);
            fscOrderIds.add(fscOrderId);
            payOrderNos.add(payOrderInfo.getOrderNo());
        }
        atomRspBO.setFscOrderIds(fscOrderIds);
        atomRspBO.setPayOrderNos(payOrderNos);
        // "0000" is the success code, the same value that the approval and status calls are
        // checked against.
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * Returns one request copy per group, each holding only that group's items and sharing all
     * other request fields. For example, items keyed "2X_C1", "2X_C1" and "3_C1" become two
     * copies, with two items and one item.
     */
    private List<FscPayBillCreateAtomReqBO> groupFscPayBillCreateAtomReqBO(FscPayBillCreateAtomReqBO atomReqBO) {
        // A request without selected items is kept as a single group.
        if (CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            List<FscPayBillCreateAtomReqBO> singleList = new ArrayList<>();
            singleList.add(atomReqBO);
            return singleList;
        }
        // The lookup is by payable id and tenant. Each returned order row carries the shouldPayId
        // it matched, which the loop below uses to pair rows with items.
        List<Long> shouldPayIds = atomReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setShouldPayIds(shouldPayIds);
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getFscOrderListByShoulPayIds(fscOrderPO);
        // Every matching row overwrites the item fields, and receiveType on the whole request as
        // well. When several items match, the last matching row wins for receiveType. Empty type
        // item or source type become "", so the grouping key never contains "null" for them.
        for (FscOrderPayItemBO fscOrderPayItemBO : atomReqBO.getFscOrderPayItemBOS()) {
            for (FscOrderPO orderPO : fscOrderPOList) {
                if (fscOrderPayItemBO.getShouldPayId().equals(orderPO.getShouldPayId())) {
                    fscOrderPayItemBO.setFscBusiTypeItem(ObjectUtil.isEmpty(orderPO.getFscBusiTypeItemName()) ? "" : orderPO.getFscBusiTypeItemName());
                    fscOrderPayItemBO.setOrderCreateSourceType(ObjectUtil.isEmpty(orderPO.getOrderCreateSourceType()) ? "" : orderPO.getOrderCreateSourceType());
                    atomReqBO.setReceiveType(orderPO.getReceiveType());
                    fscOrderPayItemBO.setCurrency(orderPO.getCurrency());
                    fscOrderPayItemBO.setAgreementVariety(orderPO.getAgreementVariety());
                }
            }
        }
        log.info("补全数据：{}", JSON.toJSONString(atomReqBO.getFscOrderPayItemBOS()));

        List<FscPayBillCreateAtomReqBO> fscPayBillCreateAtomReqBOList = new ArrayList<>();
        Map<String, List<FscOrderPayItemBO>> fscOrderPayItemMapList = atomReqBO.getFscOrderPayItemBOS().stream().collect(Collectors.groupingBy(
                // 按业务类型、业务类型明细、单据来源类型和币种分组
                o -> {
                    String str = "";
                    // Key = busiType + typeItem + sourceType + "_" + currency. For example,
                    // busiType 2, item "X", empty source and currency "C1" give "2X_C1". The
                    // busiType and currency parts are not null-guarded, so a null prints as
                    // "null".
                    str = o.getFscBusiType() + (ObjectUtil.isEmpty(o.getFscBusiTypeItem()) ? "" : o.getFscBusiTypeItem()) + (ObjectUtil.isEmpty(o.getOrderCreateSourceType()) ? "" : o.getOrderCreateSourceType()) + "_" + o.getCurrency();
                    return str;
                }));
        // The request is serialized once and parsed again per group, giving each group an
        // independent copy. Setting one group's item list cannot then change another's. groupingBy
        // collects into a HashMap, so groups are not kept in request order.
        String atomReqBOStr = JSON.toJSONString(atomReqBO);
        fscOrderPayItemMapList.forEach((key, value) -> {
            FscPayBillCreateAtomReqBO copyAtomReqBO = JSONObject.parseObject(atomReqBOStr, FscPayBillCreateAtomReqBO.class);
            copyAtomReqBO.setFscOrderPayItemBOS(value);
            copyAtomReqBO.setSysTenantId(atomReqBO.getSysTenantId());
            copyAtomReqBO.setSysTenantName(atomReqBO.getSysTenantName());
            fscPayBillCreateAtomReqBOList.add(copyAtomReqBO);
        });
        return fscPayBillCreateAtomReqBOList;
    }

    /**
     * The status-start request is a JSON copy of the pay request, so fields with matching names
     * carry over before the flow fields are set. auditFlag stays auditFlag2 unless an approval is
     * created that is neither not-found nor already finished.
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // 查询审批流是否启动
        if (busiReqBO.getQueryAuditFlag()) {
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            // One approval object is created per order, pointing at the new order id with the
            // pay-apply-order type.
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            // A non-success approval response throws with the service's own description, which
            // rolls back the order and payables written so far.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }
            // Trace of the flag: approval created gives auditFlag. notFindFlag true resets it to
            // auditFlag2, and so does finish true. Both getters are unboxed, so they must not be
            // null.
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }
            if (uacNoTaskAuditCreateRspBO.getFinish()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }
        }
        // 调用单据流转原子服务
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        // This uses the same PAY flow value that insertOrder stores on the order row.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // The status-start response is checked the same way; a failed start throws and rolls back.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }

    }

    /**
     * Builds and inserts the order header. The payee account is taken from the supplier bank list,
     * unless the withdrawal org or receive-type branches supply another. It throws when the bank
     * list response is null or empty, or when it has no accounts. The branch choice depends on
     * receiveType, which the grouping step copies from the matched orders.
     */
    private FscOrderPO insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, Map<Long, UmcSupBankBO> maoyiList, Map<Long, UmcSupBankBO> cuoheList,Long sysTenantId) {
        FscOrderPO fscOrderPO = new FscOrderPO();

        CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
        umcBankQryReqBO.setSysTenantId(sysTenantId);
        umcBankQryReqBO.setSupplierId(busiReqBO.getPayeeId());

        // 查询收款方的银行账户信息
        CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
        if (null != umcBankBO && !ObjectUtil.isEmpty(umcBankBO)) {
            UmcSupplierPayeeAccountBO umcBank = new UmcSupplierPayeeAccountBO();
            Map<String, UmcSupplierPayeeAccountBO> umcBankMap = new HashMap<>();
            if (ObjectUtil.isEmpty(umcBankBO.getBankAccountList())) {
                throw new FscBusinessException("194203", "未查询到收款方" + busiReqBO.getPayeeId() + "的账号！");
            }
            // Accounts whose payAccountType is "1" are preferred; otherwise all the rest are used.
            // Keys are account numbers and toMap has no merge function here, so two accounts with
            // the same number in the chosen set throw IllegalStateException.
            umcBankMap = umcBankBO.getBankAccountList().stream().filter(bo -> "1".equals(bo.getPayAccountType()))
                    .collect(Collectors.toMap(UmcSupplierPayeeAccountBO::getPayAccount, o -> o));
            if (CollectionUtils.isEmpty(umcBankMap)) {
                umcBankMap = umcBankBO.getBankAccountList().stream().filter(bo -> !"1".equals(bo.getPayAccountType()))
                        .collect(Collectors.toMap(UmcSupplierPayeeAccountBO::getPayAccount, o -> o));
            }
            // The default account is a copy of the first account in the list, whatever its type.
            // It is used when no branch below supplies bank details.
            BeanUtils.copyProperties(umcBankBO.getBankAccountList().get(0), umcBank);
            // For the operation withdrawal org, the account is the one whose number matches
            // payeeAccountNo in the first parameter row. If that number is not in the map, the
            // default account is kept.
            if (opertionWithdrawalOrgId.equals(busiReqBO.getPayeeId())) {
                //该处为运营提现时，当供应商为会员运营组织ID时，从数据字典获取收款账号和开户行信息
                CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO1 = new CfcUniteParamQryListPageAbilityReqBO();
                cfcUniteParamQryListPageAbilityReqBO1.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
                // The parameter rows are queried by the SALE_ORDER_FEE id, and only the first row
                // is read.
                CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO1 = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO1);
                log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO1.getRows()));
                if (null != cfcUniteParamQryListPageAbilityRspBO1 && ObjectUtil.isNotEmpty(cfcUniteParamQryListPageAbilityRspBO1.getRows())) {
                    umcBank = umcBankMap.getOrDefault((((JSONObject) cfcUniteParamQryListPageAbilityRspBO1.getRows().get(0)).get("payeeAccountNo").toString()), umcBank);
                }
            } else if (FscConstants.FscOrderReceiveType.PURCHASE.equals(busiReqBO.getReceiveType())) {
                // PURCHASE payees take their account from the bank info list fetched in
                // dealPayBillCreate. A supplier missing from that list falls through to the
                // default account below.
                UmcSupBankBO umcSupBankBO = cuoheList.get(busiReqBO.getPayeeId());
                if (null != umcSupBankBO) {
                    fscOrderPO.setPayeeAccountName(umcSupBankBO.getBankCardName());
                    fscOrderPO.setPayeeBankAccount(umcSupBankBO.getBankCardNum());
                    fscOrderPO.setPayeeBankName(umcSupBankBO.getBankName());
                }
            } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(busiReqBO.getReceiveType())) {
                // OPERATION payees use the other pre-fetched list in the same way.
                UmcSupBankBO umcSupBankBO = maoyiList.get(busiReqBO.getPayeeId());
                if (null != umcSupBankBO) {
                    fscOrderPO.setPayeeAccountName(umcSupBankBO.getBankCardName());
                    fscOrderPO.setPayeeBankAccount(umcSupBankBO.getBankCardNum());
                    fscOrderPO.setPayeeBankName(umcSupBankBO.getBankName());
                }
            }
            // This fallback always applies in the withdrawal branch, which changes only umcBank.
            // It also applies when the receive-type branches found nothing or when receiveType
            // matched neither.
            if (ObjectUtil.isEmpty(fscOrderPO.getPayeeBankAccount())) {
                fscOrderPO.setPayeeAccountName(umcBank.getAccountName());
                fscOrderPO.setPayeeBankAccount(umcBank.getPayAccount());
                fscOrderPO.setPayeeBankName(umcBank.getAccountBankName());
                fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
                fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
            }
            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);

            // 调用生成单号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            // One serial is requested from the PAYMENT_ORDER_CODE rule, and the first one in the
            // list becomes the order number returned to the caller.
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_ORDER_CODE");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);

            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

            fscOrderPO.setPayerId(busiReqBO.getPayerId());
            fscOrderPO.setPayerName(busiReqBO.getPayerName());
            fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
            fscOrderPO.setPayeeName(busiReqBO.getPayeeName());

            UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            supShorNameReqBO.setOrgIdWeb(busiReqBO.getPayeeId());
            // The response is dereferenced directly, so it must be non-null. The short name falls
            // back to "" when the org or its alias is empty.
            UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
            // 收款方简称
            if (!ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO())) {
                fscOrderPO.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias()) ? "" : supShorNameRspBO.getEnterpriseOrgBO().getAlias());
            } else {
                fscOrderPO.setShorName("");
            }

            UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
            umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(busiReqBO.getUserId());
            umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(busiReqBO.getSysTenantId());
            UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
            // 经办人：姓名(账号)
            String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2() + "(" + umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount() + ")";
            fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
            fscOrderPO.setPayType(busiReqBO.getPayType());
            fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
            fscOrderPO.setPayChannel(busiReqBO.getPayChannel());

            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            fscOrderPO.setSwapUserId(busiReqBO.getUserId());
            fscOrderPO.setSwapUserName(swapUserName);
            fscOrderPO.setSwapOrgId(busiReqBO.getOrgId());
            fscOrderPO.setSwapOrgName(busiReqBO.getOrgName());
            fscOrderPO.setSwapOrgPath(busiReqBO.getPurOrgPath());
            fscOrderPO.setCreateOperName(busiReqBO.getName());
            fscOrderPO.setCreateTime(new Date());
            fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
            fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
            fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
            fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
            // totalCharge is the sum that updateShouldPay or insertShouldPay stored; it is not
            // recomputed from the items here.
            fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
            fscOrderPO.setContractNo(busiReqBO.getContractNo());
            fscOrderPO.setContractId(busiReqBO.getContractId());
            fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
            // 支付渠道为"3"时记录付款操作人
            if ("3".equals(busiReqBO.getPayChannel())) {
                if (null != busiReqBO.getUserId()) {
                    fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
                }
                fscOrderPO.setPayOperName(busiReqBO.getName());
            }

            fscOrderPO.setLastPayDate(busiReqBO.getLastPayDate());
            // For groups without selected items (the insertShouldPay path), business type,
            // currency and agreement variety stay unset on the order.
            if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
                fscOrderPO.setFscBusiType(busiReqBO.getFscOrderPayItemBOS().get(0).getFscBusiType());
                fscOrderPO.setFscBusiTypeName(busiReqBO.getFscOrderPayItemBOS().get(0).getFscBusiTypeName());
            }

            // 同步状态初始化为已支付
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.PAY_SUCCESS);
            // 保存二级组织信息
            if (!ObjectUtil.isEmpty(busiReqBO.getSecondOrgId())) {
                fscOrderPO.setSecondOrgName(busiReqBO.getSecondOrgName());
                fscOrderPO.setSecondOrgId(busiReqBO.getSecondOrgId());
            }
            if (!ObjectUtil.isEmpty(busiReqBO.getAppSubId())) {
                fscOrderPO.setAppSubId(busiReqBO.getAppSubId());
            }
            if (!ObjectUtil.isEmpty(busiReqBO.getPurOrgPath())) {
                fscOrderPO.setPurOrgPath(busiReqBO.getPurOrgPath());
            }
            if (!ObjectUtil.isEmpty(busiReqBO.getPurchaserId())) {
                fscOrderPO.setPurchaserId(busiReqBO.getPurchaserId());
                fscOrderPO.setPurchaserName(busiReqBO.getPurchaserName());
            }
            // 租户id和名称
            fscOrderPO.setSysTenantId(busiReqBO.getSysTenantId());
            fscOrderPO.setSysTenantName(busiReqBO.getSysTenantName());
            // 币种
            if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
                fscOrderPO.setCurrency(busiReqBO.getFscOrderPayItemBOS().get(0).getCurrency());

                fscOrderPO.setAgreementVariety(busiReqBO.getFscOrderPayItemBOS().get(0).getAgreementVariety());
            }

            log.info("付款单保存入参：{}", fscOrderPO);
            fscOrderMapper.insert(fscOrderPO);
            return fscOrderPO;
        }
        throw new FscBusinessException("194203", "未查询到收款方" + busiReqBO.getPayeeId() + "的账号！");
    }

    /**
     * Validates the selected payables and charges them against the new order. It returns the item
     * links to insert, or null when an existing pending order is reused. Request fields are
     * overwritten from the loaded payables, and later steps rely on them: payer, payee, pay type,
     * should-pay type, contract, total amount and last pay date.
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO) {
        // 获取应付
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
            shouldPayIds.add(fscOrderPayItemBO.getShouldPayId());
        });
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        fscShouldPayPO.setSysTenantId(busiReqBO.getSysTenantId());
        // The query covers ids and tenant together. A request whose ids match no payable in this
        // tenant throws before anything is written.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Each non-null value is copied onto the request, so the last payable in the list wins.
        // The sets collect the distinct values so the checks below can reject mixes. Null values
        // and contractId take no part in uniqueness.
        poResult.forEach(fscShouldPayPO1 -> {
            if (null != fscShouldPayPO1.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO1.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO1.getShouldPayType());
            }
            if (null != fscShouldPayPO1.getPayerId()) {
                payerIds.add(fscShouldPayPO1.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO1.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO1.getPayerName());
            }
            if (null != fscShouldPayPO1.getPayeeId()) {
                payeeIds.add(fscShouldPayPO1.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO1.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO1.getPayeeName());
            }
            if (null != fscShouldPayPO1.getPayType()) {
                payType.add(fscShouldPayPO1.getPayType());
                busiReqBO.setPayType(fscShouldPayPO1.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO1.getContractNo())) {
                contractNos.add(fscShouldPayPO1.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO1.getContractNo());
            }
            if (fscShouldPayPO1.getContractId() != null) {
                busiReqBO.setContractId(fscShouldPayPO1.getContractId());
            }
        });
        // Each set must hold at most one value. For example, payables with payee ids 7 and 8 give
        // a set of size 2 and throw.
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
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
        if (contractNos.size() > 1) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }
        // 如果是账期支付或未指定支付方式则不需要合并
        if (!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())
                && !StringUtils.isEmpty(busiReqBO.getPayMethod()) && !StringUtils.isEmpty(busiReqBO.getPayMethod())) {
            // This path reuses an existing order. It runs only when the type is not period pay and
            // a pay method is given. It applies only when every selected id already has an item
            // and all of those items point to one order in TO_PAY state.
            FscOrderPayItemPO fscOrderPayItemPOTemp = new FscOrderPayItemPO();
            fscOrderPayItemPOTemp.setShouldPayIds(shouldPayIds);
            fscOrderPayItemPOTemp.setSysTenantId(busiReqBO.getSysTenantId());
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPOTemp);
            // If the number of items differs from the number of selected ids, for example 2 items
            // for 3 ids, processing falls through and a new order is built.
            if (CollectionUtils.isEmpty(itemPOS) || itemPOS.size() != shouldPayIds.size()) {
                // 如果没有查询到，说明需要重新生成新的付款申请单
            } else {
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPOTemp1 -> {
                    payFscOrderIds.add(fscOrderPayItemPOTemp1.getFscOrderId());
                });
                // Example: 3 ids with items on order 42 give {42}, which is reused if that order
                // is still TO_PAY. Items spread over orders 42 and 43 throw instead.
                if (payFscOrderIds.size() != 1) {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                } else {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    fscOrderPO.setSysTenantId(busiReqBO.getSysTenantId());
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if (po != null) {
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        where.setFscOrderId(po.getFscOrderId());
                        where.setSysTenantId(busiReqBO.getSysTenantId());
                        // Only channel and method are updated on the reused order. Amounts, items
                        // and payables are left unchanged, and null tells the caller to return
                        // this order id.
                        fscOrderMapper.updateBy(set, where);
                        return null;
                    } else {
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                }
            }
        }

        // 把应付明细与付款单的关系建立起来
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        // Each selected item is charged through updateAmount with its pay amount and linked to the
        // new order id. Every payAmount must be non-null, because BigDecimal.add rejects null.
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            // 修改应付中已付金额与待付金额
            FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
            fscShouldPayPO1.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO1.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscShouldPayPO1.setSysTenantId(busiReqBO.getSysTenantId());
            fscShouldPayMapper.updateAmount(fscShouldPayPO1);

            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setSysTenantId(busiReqBO.getSysTenantId());
            po.setSysTenantName(busiReqBO.getSysTenantName());
            fscOrderPayItemPOs.add(po);
            // Running total of the pay amounts. For example, 100.00 and 50.50 give 150.50, which
            // insertOrder later stores as totalCharge.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        busiReqBO.setTotalAmount(totalAmount);
        // The first element of each set is read, so at least one payable must carry a payee and a
        // payer. An empty set throws NoSuchElementException, which rolls back the transaction.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The payables' objectId values are used as order ids. The rows are sorted by
        // last_pay_date, and the first row's last pay date becomes the new order's last pay date.
        // If no orders are found, the request keeps the date it already had.
        fscOrderPo.setFscOrderIds(poResult.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setOrderBy("last_pay_date");
        fscOrderPo.setSysTenantId(busiReqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPo);
        if (!CollectionUtils.isEmpty(fscOrderPOList)) {
            busiReqBO.setLastPayDate(fscOrderPOList.get(0).getLastPayDate());
        }
        return fscOrderPayItemPOs;
    }


    /**
     * Builds new payables from the request instead of selecting existing ones. Each payable gets
     * one item on the new order that pays its full amount. The list must be non-empty, because the
     * first entry's type picks the numbering rule for all entries. An undefined type throws.
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, Long sysTenantId) {
        // The JSON round trip copies the payable BOs into POs by matching field names, so the
        // request's BOs are not modified below.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            // 获取应付单号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per payable, and entry i takes serial i. The serial list
            // must therefore have at least as many entries as there are payables.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                Long shouldPayId = Sequence.getInstance().nextId();
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(busiReqBO.getUserId());
                fscShouldPayPO.setCreateName(busiReqBO.getName());
                fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
                // A new payable starts with its whole amount as paying amount, zero paid, zero
                // to-pay, zero penalty, and the original amount equal to the should-pay amount.
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setSysTenantId(busiReqBO.getSysTenantId());
                fscShouldPayPO.setSysTenantName(busiReqBO.getSysTenantName());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                FscOrderPayItemPO po = new FscOrderPayItemPO();
                po.setFscOrderId(fscOrderId);
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setShouldPayId(shouldPayId);
                // The item pays the full should-pay amount. For example, payables of 30 and 70
                // give items of 30 and 70 and a total of 100.
                po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                po.setSysTenantId(busiReqBO.getSysTenantId());
                po.setSysTenantName(busiReqBO.getSysTenantName());
                fscOrderPayItemPOs.add(po);
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
            }
            busiReqBO.setTotalAmount(totalAmount);
            // The payables are inserted after the loop, so every entry already has its id and
            // number. The items returned reference these ids.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            return fscOrderPayItemPOs;
        } else {
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
    }
}
