/*
 * Books a welfare-account pre-charge against a received-payment claim. dealAccountCharge validates
 * the claim and the per-department split. Then, for each department account, it builds a claim
 * detail, lets payBill settle open welfare-order overdraft, raises the advance balances, stores a
 * charge detail through createChargeDetail, and logs each positive company or union part with
 * before and after balances from getAmount. Afterwards dealContract adds contract ids, the details
 * and the charge are inserted, and the claim's unclaimed amount is reduced. A serial row keyed by
 * claim number is shared across accounts: each account takes the next suffix and writes it back.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillService;
import com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargeProWelfareBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAmountBo;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiRspBO;
import com.zenronix.fsc.common.enums.DeleteYnEnum;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscWelfareChargeConsumerMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountMainPO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAccountSerialPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscWelfareChargeConsumerPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 福利账户预充值
 */
@Service
public class FscAccountChargeProBusiWelfareServiceImpl implements FscAccountChargeProWelfareBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscAccountChargeProBusiWelfareServiceImpl.class);

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;

    @Autowired
    private FscPushYcRecvClaimBillService fscPushYcRecvClaimBillService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Org code used to look up the main account whose org and bank data become the charge's payer
     * and receiver fields; the default after the colon applies when the property is absent.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;

    @Value("${OPER_ORG_NAME}")
    private String operationOrgName;

    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;

    @Autowired
    private FscEncodedSerialGetPublicAbilityService fscEncodedSerialGetPublicAbilityService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscAccountBillListQueryAbilityService fscAccountBillListQueryAbilityService;
    private static final  Integer TAB_ID = 60001;

    /**
     * Written as the payee id on every pay log this service inserts; the same default rule
     * applies.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;

    @Autowired
    private FscWelfareChargeConsumerMapper fscWelfareChargeConsumerMapper;

    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Runs the whole pre-charge in one pass and returns the claim id plus one push detail per
     * department account. Every rejected input surfaces as FscBusinessException, and a rejection
     * inside the per-account loop comes after earlier accounts in the list have already been
     * written.
     */
    @Override
    public FscAccountChargeBusiRspBO dealAccountCharge(FscAccountChargeBusiReqBO reqBO) {
        // Both ids are required before any lookup; an empty string fails the same way as null.
        if(StringUtils.isEmpty(reqBO.getAccountId())){
            throw new FscBusinessException("198888", "入参账户id[accountId]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getClaimNo())){
            throw new FscBusinessException("190000","入参claimNo不能为空!");
        }
        // The claim must exist and must not already be fully claimed; a partly claimed one may be
        // charged again up to its remaining amount.
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryByClaimNo(reqBO.getClaimNo());
        if(fscRecvClaimPo==null){
            throw new FscBusinessException("190000","未查询到认领相关信息!");
        }
        if(fscRecvClaimPo.getClaimStatus().equals(FscClaimStatusEnum.CLAIM.getCode())){
            throw  new FscBusinessException("190000","该认领单已完成认领!");
        }
        // Caps the charge at the unclaimed balance: with 1000 unclaimed, 1000 passes and 1000.01
        // is rejected.
        if(reqBO.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt())>0){
            throw new FscBusinessException("190000","预存金额必须小于等于未认领金额！");
        }
        // Sums company and union parts across all split entries, treating a missing part as zero,
        // so an entry may carry only one of the two.
        BigDecimal totalAmountCompany = reqBO.getUseAccountBOList().stream()
                .map(FscUseAccountBO::getCompanyChargeAmount)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalAmountUnion = reqBO.getUseAccountBOList().stream()
                .map(FscUseAccountBO::getUnionChargeAmount)
                .filter(Objects::nonNull)
                .reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalAmount = totalAmountCompany.add(totalAmountUnion);
        // compareTo ignores scale, so a charge of 500.00 against company 300 plus union 200
        // passes; any difference, even a cent, rejects the request.
        if(reqBO.getChargeAmount().compareTo(totalAmount)!=0){
            throw new FscBusinessException("198888", "多个单位/部门账户分配的金额之和不等于充值金额！");
        }
        // Collapses entries that share a useDeptId through a TreeSet ordered by that id. A smaller
        // size means a department appears twice: ids 5, 5, 7 give two entries against three and
        // the request fails. The deduplicated list is used only for this count.
        List<FscUseAccountBO> uniqueAccountList = reqBO.getUseAccountBOList().stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscUseAccountBO::getUseDeptId))),
                        ArrayList::new
                ));
        if(uniqueAccountList.size()!=reqBO.getUseAccountBOList().size()) {
            throw new FscBusinessException("198888", "分配账户不能重复！");
        }
        // One main account matched by the configured org code; its absence stops the charge before
        // anything is written.
        FscAccountMainPO mainQueryVo = new FscAccountMainPO();
        mainQueryVo.setOrgCode(operationOrgCode);
        FscAccountMainPO fscAccountMainPo = fscAccountMainMapper.getModelBy(mainQueryVo);
        if (fscAccountMainPo == null) {
            throw new FscBusinessException("198888", "未查询到开发公司主账户相关信息！");
        }
        FscAccountChargeBusiRspBO rspBO = new FscAccountChargeBusiRspBO();
        rspBO.setClaimId(fscRecvClaimPo.getClaimId());
        // copyProperties fills the charge from same-named request fields first, so the explicit
        // setters below override whatever the request carried for those fields.
        FscAccountChargePO fscAccountChargePo = new FscAccountChargePO();
        BeanUtils.copyProperties(reqBO, fscAccountChargePo);
        // 生成预存单号
        FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
        fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
        fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
        fscEncodedSerialGetPublicAbilityReqBO.setNum(1);
        fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
        // 获取公共单号
        FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
        // A serial number is stored only on a "0000" response; any other code leaves the number
        // unset here, and the claim details' objectNo and the charge details take the same value.
        if ("0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())) {
            fscAccountChargePo.setAdvanceDepositNo(fscEncodedSerialGetPublicAbilityRspBO.getSerialNo());
        }
        fscAccountChargePo.setBusiType(Integer.valueOf("4"));
        fscAccountChargePo.setChargeDeptCode(fscAccountMainPo.getOrgCode());
        fscAccountChargePo.setChargeDeptId(Long.valueOf(fscAccountMainPo.getOrgId()));
        fscAccountChargePo.setChargeDeptName(fscAccountMainPo.getOrgName());
        fscAccountChargePo.setRecvBankAccount(fscAccountMainPo.getBankAccount());
        fscAccountChargePo.setRecvDeptName(fscAccountMainPo.getOrgName());
        fscAccountChargePo.setRecvDeptCode(fscAccountMainPo.getOrgCode());
        fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
        fscAccountChargePo.setPayTime(new Date());
        fscAccountChargePo.setUserId(reqBO.getUserId());
        fscAccountChargePo.setUserName(reqBO.getName());
        fscAccountChargePo.setCreateTime(new Date());
        fscAccountChargePo.setClaimNo(reqBO.getClaimNo());
        // The charge id is generated before the attachments and claim details are built because
        // they point to it through objId and objectId, even though the charge row itself is
        // inserted last.
        fscAccountChargePo.setChargeId(Sequence.getInstance().nextId());
        fscAccountChargePo.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
        fscAccountChargePo.setAuditTime(new Date());
        // Each request attachment becomes a payment-evidence row with its own id tied to the
        // charge; nothing is inserted when the list is empty.
        List<FscAttachmentPO> attachmentList = new ArrayList<>(reqBO.getAttachmentList().size());
        for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setObjId(fscAccountChargePo.getChargeId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
            // 付款凭证
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAY_EVIDENCE);
            attachmentList.add(fscAttachmentPo);
        }
        if(!CollectionUtils.isEmpty(attachmentList)){
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        List<FscClaimDetailPO> detailPOList = new ArrayList<>();
        List<FscClaimDetailBO> pushDetailList=new ArrayList<>();

        List<FscUseAccountBO> useAccountBOList = reqBO.getUseAccountBOList();
        // Processes each split entry in request order. All account, serial, consumer, pay-log and
        // charge-detail writes for one department happen inside this lambda, while the claim
        // details are only collected for a batch insert after the loop.
        useAccountBOList.forEach(e -> {
            // A COMPANY or ALL entry must have a positive company amount, and a UNION or ALL entry
            // a positive union amount. A zero or negative part makes the matching else branch at
            // the end throw. Other chargeAccount values skip both checks.
            if((!FscConstants.ChargeAccount.COMPANY.equals(e.getChargeAccount())
                    && !FscConstants.ChargeAccount.ALL.equals(e.getChargeAccount()))
                    || e.getCompanyChargeAmount().compareTo(BigDecimal.ZERO)>0){
                if((!FscConstants.ChargeAccount.UNION.equals(e.getChargeAccount())
                        && !FscConstants.ChargeAccount.ALL.equals(e.getChargeAccount()))
                        || e.getUnionChargeAmount().compareTo(BigDecimal.ZERO)>0){
                    // Nulls become zero here so the detail amount and the pay-log branches below
                    // can add and compare; 300 company plus a null union part gives a claim amount
                    // of 300.
                    BigDecimal chargeAmountCompany = e.getCompanyChargeAmount() == null ? BigDecimal.ZERO : e.getCompanyChargeAmount();
                    BigDecimal chargeAmountUnion = e.getUnionChargeAmount() == null ? BigDecimal.ZERO : e.getUnionChargeAmount();
                    BigDecimal chargeAmount = chargeAmountUnion.add(chargeAmountCompany);
                    FscAccountPO queryVo = new FscAccountPO();
                    queryVo.setOrgId(e.getUseDeptId());
                    // The department's welfare account is found by the entry's useDeptId; a
                    // missing account aborts this and all remaining entries.
                    FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);
                    if (fscAccountPo == null) {
                        throw new FscBusinessException("198888", "未查询到账户相关信息！");
                    }
                    // Must run before any arithmetic on the account: getAmount replaces null
                    // balances with zero on this same object, which the add and compare calls
                    // below rely on. It also captures the balances the pay logs report as before
                    // values.
                    FscAccountAmountBo befoer = getAmount(fscAccountPo);
                    FscAccountSerialPO serialPo = new FscAccountSerialPO();
                    serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
                    // The serial row is re-read from the database for every entry, so the number
                    // written back at the end of the previous iteration is seen here.
                    serialPo = fscAccountSerialMapper.getModelBy(serialPo);
                    Integer serialNumber = 0;
                    if (serialPo != null) {
                        serialNumber = serialPo.getSerialNumber();
                    }
                    // With no serial row for claim C1, the first entry gets C1-01 and a row
                    // holding 1 is inserted; the next entry reads 1, gets C1-02, and the row is
                    // updated to 2. %02d pads to two digits, and wider numbers print in full.
                    String detailNo = fscRecvClaimPo.getClaimNo() + "-" + String.format("%02d", ++serialNumber);
                    // 每个分配账户一笔认领明细
                    FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
                    fscClaimDetailPo.setDetailNo(detailNo);
                    fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
                    fscClaimDetailPo.setClaimAmt(chargeAmount);
                    fscClaimDetailPo.setClaimDate(new Date());
                    fscClaimDetailPo.setClaimId(fscRecvClaimPo.getClaimId());
                    fscClaimDetailPo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                    // Parses the account's org code as a number, so a non-numeric code throws
                    // NumberFormatException.
                    fscClaimDetailPo.setCustomerNo(Long.valueOf(fscAccountPo.getOrgCode()));
                    fscClaimDetailPo.setCustomerName(fscAccountPo.getOrgName());
                    fscClaimDetailPo.setHandleDeptId(reqBO.getDeptId());
                    fscClaimDetailPo.setHandleDeptName(reqBO.getDeptName());
                    fscClaimDetailPo.setHandleUserId(reqBO.getUserId());
                    fscClaimDetailPo.setHandleUserName(reqBO.getName());
                    fscClaimDetailPo.setStatus("1");
                    fscClaimDetailPo.setObjectId(fscAccountChargePo.getChargeId());
                    fscClaimDetailPo.setObjectNo(fscAccountChargePo.getAdvanceDepositNo());
                    fscClaimDetailPo.setSysSource(1);
                    fscClaimDetailPo.setPushStatus(0);
                    detailPOList.add(fscClaimDetailPo);
                    // Push copies are taken now, before dealContract fills contract ids, so those
                    // ids reach only the stored detail rows and not the returned push list.
                    FscClaimDetailBO detailBO = new FscClaimDetailBO();
                    BeanUtils.copyProperties(fscClaimDetailPo,detailBO);
                    pushDetailList.add(detailBO);

                    // Persists the serial counter just used, inserting the first row for this
                    // claim or updating the existing one.
                    if (serialPo == null) {
                        serialPo = new FscAccountSerialPO();
                        serialPo.setSerialNumber(serialNumber);
                        serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
                        serialPo.setSerialId(Sequence.getInstance().nextId());
                        fscAccountSerialMapper.insert(serialPo);
                    } else {
                        serialPo.setSerialNumber(serialNumber);
                        fscAccountSerialMapper.update(serialPo);
                    }
                    BigDecimal returnedAmount = BigDecimal.ZERO;
                    //更新账户信息
                    returnedAmount = BigDecimal.ZERO;
                    // Company part: payBill first settles open welfare-order overdraft for account
                    // type 1, then the full company amount is added to the advance balance.
                    // payBill works on its own copy of the amount, so the amount added here is not
                    // reduced by what payBill settled.
                    if (FscConstants.ChargeAccount.COMPANY.equals(e.getChargeAccount())
                            || FscConstants.ChargeAccount.ALL.equals(e.getChargeAccount())){
                        //更新福利购物消费账单信息
                        payBill(reqBO, fscAccountPo, e.getCompanyChargeAmount(), 1);
                        //预存
                        fscAccountPo.setCompanyAdvanceAmount(fscAccountPo.getCompanyAdvanceAmount().add(e.getCompanyChargeAmount()));
                        if (fscAccountPo.getCompanyOverdraftAmount().compareTo(BigDecimal.ZERO)>0){
                            //欠款还款计算
                            BigDecimal CompanyReturnedAmount = fscAccountPo.getCompanyOverdraftAmount().compareTo(e.getCompanyChargeAmount())>0?e.getCompanyChargeAmount():fscAccountPo.getCompanyOverdraftAmount();
                            fscAccountPo.setCompanyOverdraftAmount(fscAccountPo.getCompanyOverdraftAmount().compareTo(e.getCompanyChargeAmount())>0? fscAccountPo.getCompanyOverdraftAmount().subtract(e.getCompanyChargeAmount()): BigDecimal.ZERO);
                            returnedAmount = returnedAmount.add(CompanyReturnedAmount);
                        }
                    }
                    // Union part, with the same steps for account type 2. For ALL both blocks run
                    // on the same account object, so the union figures add to what the company
                    // block already changed.
                    if (FscConstants.ChargeAccount.UNION.equals(e.getChargeAccount())
                            || FscConstants.ChargeAccount.ALL.equals(e.getChargeAccount())) {
                        //更新福利购物消费账单信息
                        payBill(reqBO,fscAccountPo,e.getUnionChargeAmount(),2);
                        //预存
                        fscAccountPo.setUnionAdvanceAmount(fscAccountPo.getUnionAdvanceAmount().add(e.getUnionChargeAmount()));
                        if (fscAccountPo.getUnionOverdraftAmount().compareTo(BigDecimal.ZERO)>0){
                            //欠款还款计算
                            BigDecimal UnionReturnedAmount = fscAccountPo.getUnionOverdraftAmount().compareTo(e.getUnionChargeAmount())>0?e.getUnionChargeAmount():fscAccountPo.getUnionOverdraftAmount();
                            fscAccountPo.setUnionOverdraftAmount(fscAccountPo.getUnionOverdraftAmount().compareTo(e.getUnionChargeAmount())>0? fscAccountPo.getUnionOverdraftAmount().subtract(e.getUnionChargeAmount()): BigDecimal.ZERO);
                            returnedAmount = returnedAmount.add(UnionReturnedAmount);
                        }
                    }
                    //充值明细
                    createChargeDetail(reqBO,fscAccountPo,fscAccountChargePo,e);

                    // The total overdraft repaid by this entry across company and union goes out
                    // with the account update; 300 company plus 100 union repaid gives 400.
                    fscAccountPo.setEmployeeReturnAmount(returnedAmount);
                    fscAccountMapper.updateAmountByCharge(fscAccountPo);
                    // Computed from the in-memory object just passed to updateAmountByCharge, not
                    // from a reload.
                    FscAccountAmountBo after = getAmount(fscAccountPo);


                    // One log object serves both parts. Shared fields are set once, and each
                    // insert below gets a fresh id and overwrites the amount, account type and
                    // before/after fields, so the union insert carries no company values.
                    FscPayLogPO fscPayLogPO = new FscPayLogPO();
                    //新增支付记录
                    fscPayLogPO.setAccountId(fscAccountPo.getId());
                    fscPayLogPO.setOrgId(fscAccountPo.getOrgId());
                    fscPayLogPO.setPayeeId(operationOrgId);
                    fscPayLogPO.setUserName(fscAccountChargePo.getUserName());
                    fscPayLogPO.setBusiTime(new Date());
                    fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.WELFARE_ACCOUNT_CHARGE);
                    fscPayLogPO.setBusiOrderType(3);
                    fscPayLogPO.setCreateTime(new Date());
                    fscPayLogPO.setCreateOperId(reqBO.getUserId().toString());
                    fscPayLogPO.setBusiOrderId(fscAccountChargePo.getChargeId());
                    fscPayLogPO.setPayBusiness("4");
                    fscPayLogPO.setIsCredit(0);
                    fscPayLogPO.setDealType(4);

                    // A log row is written only for a positive part, so an entry charging only the
                    // union writes a single row with account type 2; a row that fails to insert
                    // aborts the charge.
                    if (chargeAmountCompany.compareTo(BigDecimal.ZERO)>0){
                        fscPayLogPO.setId(Sequence.getInstance().nextId());
                        fscPayLogPO.setBusiAmount(chargeAmountCompany);
                        fscPayLogPO.setAccountType(1);
                        fscPayLogPO.setOverdraftBeforeAmount(befoer.getCompanyBeforeOverDraft());
                        fscPayLogPO.setOverdraftAfterAmount(after.getCompanyBeforeOverDraft());
                        fscPayLogPO.setAdvanceBeforeAmount(befoer.getCompanyBeforeAmount());
                        fscPayLogPO.setAdvanceAfterAmount(after.getCompanyBeforeAmount());
                        int insertPayLog = fscPayLogMapper.insert(fscPayLogPO);
                        if (insertPayLog < 1){
                            throw new FscBusinessException("190000","新增公司支付记录操作失败！");
                        }
                    }
                    if (chargeAmountUnion.compareTo(BigDecimal.ZERO)>0){
                        fscPayLogPO.setId(Sequence.getInstance().nextId());
                        fscPayLogPO.setAccountType(2);
                        fscPayLogPO.setBusiAmount(chargeAmountUnion);
                        fscPayLogPO.setOverdraftBeforeAmount(befoer.getUnionBeforeOverDraft());
                        fscPayLogPO.setOverdraftAfterAmount(after.getUnionBeforeOverDraft());
                        fscPayLogPO.setAdvanceBeforeAmount(befoer.getUnionBeforeAmount());
                        fscPayLogPO.setAdvanceAfterAmount(after.getUnionBeforeAmount());
                        int insertPayLog = fscPayLogMapper.insert(fscPayLogPO);
                        if (insertPayLog < 1){
                            throw new FscBusinessException("190000","新增工会支付记录操作失败！");
                        }
                    }
                }else {
                    throw new FscBusinessException("190000","工会充值时，充值金额不能为空！");
                }
            }else {
                throw new FscBusinessException("190000","公司充值时，充值金额不能为空！");
            }
        });
        // Holds one push detail for each processed entry.
        rspBO.setPushDetailBOList(pushDetailList);
        //根据订单Id查询合同的上下游合同id信息
        dealContract(detailPOList);
        // Details are inserted in one batch after every account has been updated.
        int count = fscClaimDetailMapper.insertBatch(detailPOList);
        if (count < 0) {
            throw new FscBusinessException("190000", "预存认领操作失败！");
        }

        // The charge row goes in after the claim details, carrying the serial number and
        // audit-pass status set above.
        int insert = fscAccountChargeMapper.insert(fscAccountChargePo);
        if (insert<0){
            throw new FscBusinessException("198888","新增账户充值失败！");
        }
        //更新认领金额及认领状态
        // 判断充值金额是否小于未认领金额
        if(reqBO.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt())<0){
            fscRecvClaimPo.setNoClaimAmt(fscRecvClaimPo.getNoClaimAmt().subtract(reqBO.getChargeAmount()));
            fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        }else{
            fscRecvClaimPo.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
            fscRecvClaimPo.setNoClaimAmt(BigDecimal.ZERO);
            fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
        }
        fscRecvClaimMapper.update(fscRecvClaimPo);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }



    /**
     * Applies chargeAmount for one account type to the account's open welfare-order overdraft. It
     * first settles unsettled pay logs grouped by welfare charge code, adjusting each code's
     * consumer record by the amount settled. Any remainder then lowers the consumers' overdraft
     * balances, and every consumer record for the org and type is written back. Reassigning
     * chargeAmount stays local; the caller's amount is unchanged.
     */
    private void payBill(FscAccountChargeBusiReqBO reqBO,FscAccountPO fscAccountPo,BigDecimal chargeAmount,Integer accountType) {
        Date reimbursementDate = new Date();
        List<FscWelfareChargeConsumerPO> updateChargeConsumer = new ArrayList<>();
        List<FscWelfareChargeConsumerPO> addChargeConsumer = new ArrayList<>();
        // Loads consumer records for the department and welfare type, passing a page size of -1 to
        // the paging query.
        FscWelfareChargeConsumerPO fscWelfareChargeConsumerPO = new FscWelfareChargeConsumerPO();
        fscWelfareChargeConsumerPO.setOrgId(fscAccountPo.getOrgId());
        fscWelfareChargeConsumerPO.setWelfareType(accountType);
        Page<FscWelfareChargeConsumerPO> page = new Page();
        page.setPageSize(-1);
        List<FscWelfareChargeConsumerPO> fscWelfareChargeConsumerPOS = fscWelfareChargeConsumerMapper.queryAllByLimitPage(fscWelfareChargeConsumerPO,page);
        // Indexed by welfare charge code; when two records share a code, the later one wins and
        // only it is adjusted for that code's settled logs.
        Map<String,FscWelfareChargeConsumerPO> fscWelfareChargeConsumerPOSMap = fscWelfareChargeConsumerPOS.stream().collect(Collectors.toMap(FscWelfareChargeConsumerPO::getWelfareChargeCode,Function.identity(),(e1,e2)->e2));
        List<FscPayLogPO> backList = new ArrayList<>();
        // Pay log filter: this account and account type, welfare order payments only, not
        // over-paid, not returned, and advance pay type 2 or 3.
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setAccountId(fscAccountPo.getId());
        List<Integer> busiCategoryList = new ArrayList<>();
        busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_WELFARE_PAY);
        fscPayLogPO.setBusiCategoryList(busiCategoryList);
        fscPayLogPO.setIsOverPay(0);
        fscPayLogPO.setAccountType(accountType);
        fscPayLogPO.setIsBack(0);
        List<Integer> list = new ArrayList<>();
        list.add(2);
        list.add(3);
        fscPayLogPO.setAdvancePayTypeList(list);
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
        if(!CollectionUtils.isEmpty(fscPayLogPOList)){
            //hashMap 根据福利预存号分组
            Map<String,List<FscPayLogPO>>  fscPayLogPOListGroup = fscPayLogPOList.stream().collect(Collectors.groupingBy(FscPayLogPO::getWelfareChargeCode));
            List<String> fscPayLogPOListGroupList = new ArrayList<>(fscPayLogPOListGroup.keySet());

            if(!CollectionUtils.isEmpty(fscPayLogPOList)){
                for (String welfareChargeCode : fscPayLogPOListGroupList) {
                    BigDecimal returnAmt = BigDecimal.ZERO;
                    List<FscPayLogPO> fscPayLogPOS = fscPayLogPOListGroup.get(welfareChargeCode);
                    // Settles logs in list order until the amount runs out. The break exits only
                    // the current group, so later groups settle nothing but are still visited.
                    for(FscPayLogPO po : fscPayLogPOS){
                        if(chargeAmount.compareTo(BigDecimal.ZERO) <= 0){
                            break;
                        }
                        FscPayLogPO backPayLog = new FscPayLogPO();
                        backPayLog.setId(po.getId());
                        backPayLog.setBusiOrderId(po.getBusiOrderId());
                        backPayLog.setBusiOrderNo(po.getBusiOrderNo());
                        // The outstanding part of a log is its overdraft minus what is already
                        // reimbursed. An amount of 100 against logs owing 60 then 70 settles the
                        // first in full with a reimbursement date, then 40 of the second without a
                        // date, leaving 0.
                        BigDecimal notBackAmt = po.getOverdraftAmt().subtract(po.getReimbursementAmount());
                        if(chargeAmount.compareTo(notBackAmt)>=0){
                            backPayLog.setReimbursementAmount(notBackAmt);
                            chargeAmount = chargeAmount.subtract(notBackAmt);
                            backPayLog.setReimbursementDate(reimbursementDate);
                        }else {
                            backPayLog.setReimbursementAmount(chargeAmount);
                            chargeAmount = BigDecimal.ZERO;
                        }
                        // returnAmt totals what this group settled and drives the consumer
                        // adjustment below.
                        returnAmt = returnAmt.add(backPayLog.getReimbursementAmount());
                        backList.add(backPayLog);
                    }
                    //更新福利购物
                    if(null!=fscWelfareChargeConsumerPOSMap.get(welfareChargeCode)){
                        FscWelfareChargeConsumerPO welfareChargeConsumerPO = fscWelfareChargeConsumerPOSMap.get(welfareChargeCode);
                        // Moves the settled amount from overdraft to advance on the code's
                        // consumer, in both the balance and use fields. Overdraft use 50 with 30
                        // settled leaves use at 20 and adds 30 to advance use; 50 or more settled
                        // moves the whole 50 and sets use to 0.
                        if(welfareChargeConsumerPO.getOverdraftUseAmount().compareTo(returnAmt)>0){
                            welfareChargeConsumerPO.setOverdraftAmount(welfareChargeConsumerPO.getOverdraftAmount().subtract(returnAmt));
                            welfareChargeConsumerPO.setAdvanceAmount(welfareChargeConsumerPO.getAdvanceAmount().add(returnAmt));
                            welfareChargeConsumerPO.setOverdraftUseAmount(welfareChargeConsumerPO.getOverdraftUseAmount().subtract(returnAmt));
                            welfareChargeConsumerPO.setAdvanceUseAmount(welfareChargeConsumerPO.getAdvanceUseAmount().add(returnAmt));
                        }else {
                            welfareChargeConsumerPO.setAdvanceAmount(welfareChargeConsumerPO.getAdvanceAmount().add(welfareChargeConsumerPO.getOverdraftUseAmount()));
                            welfareChargeConsumerPO.setOverdraftAmount(welfareChargeConsumerPO.getOverdraftAmount().subtract(welfareChargeConsumerPO.getOverdraftUseAmount()));
                            welfareChargeConsumerPO.setAdvanceUseAmount(welfareChargeConsumerPO.getAdvanceUseAmount().add(welfareChargeConsumerPO.getOverdraftUseAmount()));
                            welfareChargeConsumerPO.setOverdraftUseAmount(BigDecimal.ZERO);
                        }
                        updateChargeConsumer.add(welfareChargeConsumerPO);
                    }
                }
                // Settled logs are written in one batch, each carrying only its id, order keys,
                // the amount applied now and, when fully covered, the date.
                if (!CollectionUtils.isEmpty(backList)){
                    fscPayLogMapper.updateBack(backList);
                }
            }
        }
        Collection<FscWelfareChargeConsumerPO> New = null;
        // Replaces loaded consumers by id with the adjusted ones and rebuilds the list through a
        // JSON round trip, giving new objects for the remainder step. The list then follows
        // HashMap value order rather than query order.
        if(!CollectionUtils.isEmpty(updateChargeConsumer)){
            Map<Long,FscWelfareChargeConsumerPO> collect = updateChargeConsumer.stream().collect(Collectors.toMap(FscWelfareChargeConsumerPO::getId,Function.identity(),(e1,e2)->e2));
            Map<Long,FscWelfareChargeConsumerPO> collect1 = fscWelfareChargeConsumerPOS.stream().collect(Collectors.toMap(FscWelfareChargeConsumerPO::getId,Function.identity(),(e1,e2)->e2));
            collect.forEach(collect1::put);
            New = collect1.values();
            fscWelfareChargeConsumerPOS = JSON.parseArray(JSON.toJSONString(New),FscWelfareChargeConsumerPO.class);
        }
        // Any amount left after settling logs lowers consumer overdraft in list order. With 40
        // left and an overdraft of 25 on the first consumer, that overdraft becomes 0 and 25 is
        // added to advance; the other 15 goes to the next consumer whose overdraft is above zero.
        if(chargeAmount.compareTo(BigDecimal.ZERO)>0 && !CollectionUtils.isEmpty(fscWelfareChargeConsumerPOS)){
            for(FscWelfareChargeConsumerPO po:fscWelfareChargeConsumerPOS){
                if(chargeAmount.compareTo(BigDecimal.ZERO)>0){
                    if(null!=po.getOverdraftAmount() && po.getOverdraftAmount().compareTo(BigDecimal.ZERO)>0){
                        if(po.getOverdraftAmount().compareTo(chargeAmount)>0){
                            po.setOverdraftAmount(po.getOverdraftAmount().subtract(chargeAmount));
                            po.setAdvanceAmount(chargeAmount.add(po.getAdvanceAmount()));
                            chargeAmount = BigDecimal.ZERO;
                        }else{
                            chargeAmount = chargeAmount.subtract(po.getOverdraftAmount());
                            po.setAdvanceAmount(po.getAdvanceAmount().add(po.getOverdraftAmount()));
                            po.setOverdraftAmount(BigDecimal.ZERO);
                        }
                    }
                }else {
                    break;
                }
            }
        }
        // Every loaded consumer for the org and type is written back, changed or not; nothing is
        // written when none exist.
        if(!CollectionUtils.isEmpty(fscWelfareChargeConsumerPOS)){
            fscWelfareChargeConsumerMapper.updateBack(fscWelfareChargeConsumerPOS);
        }
    }

    /**
     * Inserts one charge detail row per split entry, linking the charge id and deposit number to
     * the department account; the amounts come from the request entry, not from the updated
     * account.
     */
    private void createChargeDetail(FscAccountChargeBusiReqBO reqBO, FscAccountPO fscAccountPo, FscAccountChargePO fscAccountChargePo, FscUseAccountBO fscUseAccountBO) {
        FscAccountChargeDetailPO fscAccountChargeDetailPO = new FscAccountChargeDetailPO();
        fscAccountChargeDetailPO.setId(Sequence.getInstance().nextId());
        fscAccountChargeDetailPO.setChargeId(fscAccountChargePo.getChargeId());
        fscAccountChargeDetailPO.setAdvanceDepositNo(fscAccountChargePo.getAdvanceDepositNo());
        fscAccountChargeDetailPO.setAccountId(fscAccountPo.getId());
        fscAccountChargeDetailPO.setUseDeptId(fscAccountPo.getOrgId());
        fscAccountChargeDetailPO.setUseDeptCode(fscAccountPo.getOrgCode());
        fscAccountChargeDetailPO.setUseDeptName(fscAccountPo.getOrgName());
        fscAccountChargeDetailPO.setCreateId(reqBO.getUserId());
        fscAccountChargeDetailPO.setCreateTime(new Date());
        fscAccountChargeDetailPO.setUpdateId(reqBO.getUserId());
        fscAccountChargeDetailPO.setUpdateTime(new Date());
        fscAccountChargeDetailPO.setDeleteYn(DeleteYnEnum.NORMAL.getCode());
        fscAccountChargeDetailPO.setChargeAccount(fscUseAccountBO.getChargeAccount());
        fscAccountChargeDetailPO.setCompanyAmount(fscUseAccountBO.getCompanyChargeAmount());
        fscAccountChargeDetailPO.setUnionAmount(fscUseAccountBO.getUnionChargeAmount());
        fscAccountChargeDetailMapper.insert(fscAccountChargeDetailPO);
    }

    /**
     * Replaces every null balance on the given account with zero, changing the object itself, and
     * derives four figures. The remaining overdraft line per side is limit minus used overdraft;
     * the available advance per side is advance minus frozen minus used, so advance 1000, frozen
     * 100 and used 300 give 600. These fill the before/after fields of the pay logs.
     */
    private FscAccountAmountBo getAmount(FscAccountPO fscAccountPo){
        if(null == fscAccountPo.getCompanyOverdraft()){
            fscAccountPo.setCompanyOverdraft(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getCompanyOverdraftAmount()){
            fscAccountPo.setCompanyOverdraftAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getUnionOverdraft()){
            fscAccountPo.setUnionOverdraft(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getUnionOverdraftAmount()){
            fscAccountPo.setUnionOverdraftAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getCompanyAdvanceAmount()){
            fscAccountPo.setCompanyAdvanceAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getCompanyFreezeAmount()){
            fscAccountPo.setCompanyFreezeAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getCompanyUseAmount()){
            fscAccountPo.setCompanyUseAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getUnionAdvanceAmount()){
            fscAccountPo.setUnionAdvanceAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getUnionFreezeAmount()){
            fscAccountPo.setUnionFreezeAmount(BigDecimal.ZERO);
        }
        if(null == fscAccountPo.getUnionUseAmount()){
            fscAccountPo.setUnionUseAmount(BigDecimal.ZERO);
        }
        FscAccountAmountBo fscAccountAmountBo = new FscAccountAmountBo();
        //        公司透支余额
        fscAccountAmountBo.setCompanyBeforeOverDraft(fscAccountPo.getCompanyOverdraft().subtract(fscAccountPo.getCompanyOverdraftAmount()));
//        工会透支余额
        fscAccountAmountBo.setUnionBeforeOverDraft(fscAccountPo.getUnionOverdraft().subtract(fscAccountPo.getUnionOverdraftAmount()));
//       非透支可用余额—公司
        fscAccountAmountBo.setCompanyBeforeAmount(fscAccountPo.getCompanyAdvanceAmount().subtract(fscAccountPo.getCompanyFreezeAmount()).subtract(fscAccountPo.getCompanyUseAmount()));
//       非透支可用余额—工会
        fscAccountAmountBo.setUnionBeforeAmount(fscAccountPo.getUnionAdvanceAmount().subtract(fscAccountPo.getUnionFreezeAmount()).subtract(fscAccountPo.getUnionUseAmount()));
        return fscAccountAmountBo;
    }

    /**
     * 根据订单Id查询合同的上下游合同id信息
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        // Fills contractId and proContractId on claim details that carry an order id, using one
        // contract query for all distinct ids; details without an order id or without a matching
        // row keep their values. Any exception, including a duplicate order id in the response
        // rows, which toMap rejects, is logged and the method returns without throwing.
        if (!CollectionUtils.isEmpty(addClaimDetailList)) {
            try {
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> e.getOrderId() != null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscClaimDetailPO po : addClaimDetailList) {
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }



}
