/*
 * Records an advance-deposit charge against a received-payment claim. It checks the claim and the
 * requested amounts, then loads the operating main account and the target account, and checks the
 * pay type of the settling merchant. It then writes, in order: payment-evidence attachments, one
 * claim detail, the charge record, the claim's serial counter, the updated claim and the new
 * account balances. When chargeAccount is set, the amount is split between company and union
 * balances, overdrafts are repaid first, and createChargeDetail stores the split. dealContract
 * adds contract ids to claim details before they are inserted, and the response returns the claim
 * id and a copy of the new detail.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcRecvClaimBillService;
import com.zenronix.fsc.common.ability.api.FscAccountBillListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountChargeProBusiService;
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
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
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
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description: 账户充值
 */
@Service
public class FscAccountChargeProBusiServiceImpl implements FscAccountChargeProBusiService {

    /**
     * Used only by dealContract, to log contract lookups that fail.
     */
    private static final Logger log = LoggerFactory.getLogger(FscAccountChargeProBusiServiceImpl.class);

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
     * Organisation code used to find the main account; the literal after the colon applies when
     * the property is not set.
     */
    @Value("${OPER_ORG_CODE:101123}")
    private String operationOrgCode;

    /**
     * Unlike the org code and org id properties, this placeholder has no fallback value.
     */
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

    private static final Integer TAB_ID = 60001;

    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * Organisation id of the operator whose merchant record decides whether charging is allowed.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Validates everything before any write, so a rejected request leaves no records behind; after
     * validation, every write happens in this one method, directly or through createChargeDetail.
     */
    @Override
    public FscAccountChargeBusiRspBO dealAccountCharge(FscAccountChargeBusiReqBO reqBO) {
        // StringUtils.isEmpty takes any object here, so a null account id fails, and an empty
        // string id fails as well.
        if(StringUtils.isEmpty(reqBO.getAccountId())){
            throw new FscBusinessException("198888", "入参账户id[accountId]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getClaimNo())){
            throw new FscBusinessException("190000", "入参claimNo不能为空!");
        }
        FscRecvClaimPO fscRecvClaimPo = fscRecvClaimMapper.queryByClaimNo(reqBO.getClaimNo());
        if(fscRecvClaimPo == null){
            throw new FscBusinessException("190000", "未查询到认领相关信息!");
        }
        // Only a fully claimed claim is refused; a partly claimed one can take further charges
        // until its unclaimed amount reaches zero.
        if(fscRecvClaimPo.getClaimStatus().equals(FscClaimStatusEnum.CLAIM.getCode())){
            throw new FscBusinessException("190000", "该认领单已完成认领!");
        }
        // The charge must be above zero and no more than the unclaimed amount; with 1000
        // unclaimed, a charge of 1200 is refused and a charge of 1000 is accepted.
        if (reqBO.getChargeAmount().compareTo(BigDecimal.ZERO) <= 0) {
            throw new FscBusinessException("190000", "预存金额必须大于0！");
        }
        if (reqBO.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt()) > 0) {
            throw new FscBusinessException("190000", "预存金额必须小于等于未认领金额！");
        }

        // ALL counts as both sides, so it needs a positive company amount here and a positive
        // union amount in the next check.
        if (FscConstants.ChargeAccount.COMPANY.equals(reqBO.getChargeAccount()) || FscConstants.ChargeAccount.ALL.equals(reqBO.getChargeAccount())){
            if(reqBO.getCompanyChargeAmount().compareTo(BigDecimal.ZERO) <= 0){
                throw new FscBusinessException("190000", "公司充值时，充值金额不能为空！");
            }
        }
        if (FscConstants.ChargeAccount.UNION.equals(reqBO.getChargeAccount()) || FscConstants.ChargeAccount.ALL.equals(reqBO.getChargeAccount())){
            if(reqBO.getUnionChargeAmount().compareTo(BigDecimal.ZERO) <= 0) {
                throw new FscBusinessException("190000", "工会充值时，充值金额不能为空！");
            }
        }
        // The split may be less than the charge but not more; with ALL, company 600 and union 300
        // against a charge of 800 sum to 900 and are refused, while 500 and 200 pass.
        if (null != reqBO.getChargeAccount()) {
            BigDecimal accountChargeAmount = BigDecimal.ZERO;
            if (FscConstants.ChargeAccount.COMPANY.equals(reqBO.getChargeAccount()) || FscConstants.ChargeAccount.ALL.equals(reqBO.getChargeAccount())) {
                accountChargeAmount = accountChargeAmount.add(reqBO.getCompanyChargeAmount());
            }
            if (FscConstants.ChargeAccount.UNION.equals(reqBO.getChargeAccount()) || FscConstants.ChargeAccount.ALL.equals(reqBO.getChargeAccount())) {
                accountChargeAmount = accountChargeAmount.add(reqBO.getUnionChargeAmount());
            }
            if (accountChargeAmount.compareTo(reqBO.getChargeAmount()) > 0) {
                throw new FscBusinessException("190000", "公司与工会充值金额之和不能大于预存金额！");
            }
        }

        // The main account is matched on the configured org code and busi type "1"; busi type ends
        // up "1" whichever branch runs.
        FscAccountMainPO mainQueryVo = new FscAccountMainPO();
        if(null == reqBO.getChargeAccount()){
            mainQueryVo.setBusiType("1");
        }
        mainQueryVo.setOrgCode(operationOrgCode);
        mainQueryVo.setBusiType("1");
        FscAccountMainPO fscAccountMainPo = fscAccountMainMapper.getModelBy(mainQueryVo);
        if(fscAccountMainPo == null){
            throw new FscBusinessException("198888", "未查询到开发公司主账户相关信息！");
        }

        // The target account must match both the requested id and busi type "1", or the request is
        // refused.
        FscAccountPO queryVo = new FscAccountPO();
        queryVo.setId(reqBO.getAccountId());
        queryVo.setBusiType("1");
        FscAccountPO fscAccountPo = fscAccountMapper.getModelBy(queryVo);
        if(fscAccountPo == null){
            throw new FscBusinessException("198888", "未查询到账户相关信息！");
        }
        // The operating merchant must be undeleted, non-exception and enabled, with the pay-scene
        // range filter set to "1"; if none matches, the pay type check below is skipped.
        FscMerchantPO fscMerchantPo =new FscMerchantPO();
        //根据运营主体查供销商信息
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setPayBusiSceneRangeLike("1");
        //商户非异常代垫商户
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        //查询使用中的商户
        fscMerchantPo.setEnable(1);

        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        // When an operating merchant is found, a matching in-use sub-merchant for this account's
        // organisation replaces it if one exists. The pay type check then applies to whichever
        // merchant was kept. Charging is refused unless that merchant settles by advance deposit;
        // without an operating merchant, as for purchaser charges, the check is skipped.
        if(fscMerchantPo != null && fscMerchantPo.getMerchantId()!=null){
            //查询子商户
            FscMerchantPO merchantElectricity = new FscMerchantPO();
            //电商生活业务类型标识为1
            merchantElectricity.setPayBusiSceneRangeLike("1");
            merchantElectricity.setParentId(fscMerchantPo.getMerchantId());
            merchantElectricity.setDelFlag(FscConstants.DicDelFlag.NO);
            //子商户为异常代垫商户
            merchantElectricity.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            //电商生活公司ID
            merchantElectricity.setPayObjId(fscAccountPo.getOrgId());
            //查询使用中的子商户
            merchantElectricity.setEnable(1);
            merchantElectricity = fscMerchantMapper.getModelBy(merchantElectricity);
            if(merchantElectricity != null){
                 fscMerchantPo = merchantElectricity;
            }
            if(!FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(fscMerchantPo.getPayType())){
                throw new FscBusinessException("198888", "充值账户结算模式不是预存款支付，无法充值！");
            }
        }

        // The response carries the claim id even though the claim itself is updated later in this
        // method.
        FscAccountChargeBusiRspBO rspBO = new FscAccountChargeBusiRspBO();
        rspBO.setClaimId(fscRecvClaimPo.getClaimId());
        FscAccountChargePO fscAccountChargePo = new FscAccountChargePO();
        // Matching properties come from the request, including chargeAmount, which the claim
        // detail and balance updates below read back from this record.
        BeanUtils.copyProperties(reqBO, fscAccountChargePo);
        FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO = new FscEncodedSerialGetPublicAbilityReqBO();
        fscEncodedSerialGetPublicAbilityReqBO.setCenter("FSC");
        fscEncodedSerialGetPublicAbilityReqBO.setEncodedRuleCode("ADVANCE_DEPOSIT_NO");
        fscEncodedSerialGetPublicAbilityReqBO.setNum(1);
        fscEncodedSerialGetPublicAbilityReqBO.setOrgType("-1");
        // The deposit number is set only when the serial service answers "0000"; otherwise it
        // keeps whatever the property copy left there.
        FscEncodedSerialGetPublicAbilityRspBO fscEncodedSerialGetPublicAbilityRspBO = fscEncodedSerialGetPublicAbilityService.getEncodedSerialPublic(fscEncodedSerialGetPublicAbilityReqBO);
        if("0000".equals(fscEncodedSerialGetPublicAbilityRspBO.getRespCode())){
            fscAccountChargePo.setAdvanceDepositNo(fscEncodedSerialGetPublicAbilityRspBO.getSerialNo());
        }
        // Type 4 marks a company/union split charge and type 1 a plain charge; the same null test
        // on chargeAccount later picks the claim type and the balance branch.
        if(null != reqBO.getChargeAccount()){
            fscAccountChargePo.setBusiType(Integer.valueOf("4"));
        }else {
            fscAccountChargePo.setBusiType(Integer.valueOf("1"));
        }
        //使用方转账户对象的使用方公司
        fscAccountChargePo.setUseDeptCode(fscAccountPo.getOrgCode());
        fscAccountChargePo.setUseDeptId(fscAccountPo.getOrgId());
        fscAccountChargePo.setUseDeptName(fscAccountPo.getOrgName());
        fscAccountChargePo.setChargeDeptCode(fscAccountMainPo.getOrgCode());
        fscAccountChargePo.setChargeDeptId(StringUtils.isEmpty(fscAccountMainPo.getOrgId())?null:Long.valueOf(fscAccountMainPo.getOrgId()));
        fscAccountChargePo.setChargeDeptName(fscAccountMainPo.getOrgName());
        fscAccountChargePo.setRecvBankAccount(fscAccountMainPo.getBankAccount());
        fscAccountChargePo.setRecvDeptName(fscAccountMainPo.getOrgName());
        fscAccountChargePo.setRecvDeptCode(fscAccountMainPo.getOrgCode());
        // The record is created already approved, with pay and audit times set to now; this method
        // has no separate approval step.
        fscAccountChargePo.setChargeStatus(FscConstants.ChargeStatus.AUDIT_PASS);
        fscAccountChargePo.setPayTime(new Date());
        fscAccountChargePo.setPayDeptName(fscAccountPo.getOrgName());
        fscAccountChargePo.setPayBankAccountName(fscAccountPo.getBankAccount());
        fscAccountChargePo.setPayBankName(fscAccountPo.getBankName());
        fscAccountChargePo.setUserId(reqBO.getUserId());
        fscAccountChargePo.setUserName(reqBO.getName());
        fscAccountChargePo.setCreateTime(new Date());
        fscAccountChargePo.setClaimNo(reqBO.getClaimNo());
        // The charge id is generated before the attachments because each attachment stores it as
        // its owner id.
        fscAccountChargePo.setChargeId(Sequence.getInstance().nextId());
        fscAccountChargePo.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
        fscAccountChargePo.setAuditTime(new Date());

        // The request's attachment list must not be null because its size is read; an empty list
        // skips the batch insert.
        List<FscAttachmentPO> attachmentList = new ArrayList<>(reqBO.getAttachmentList().size());
        for (AttachmentBO attachmentBO : reqBO.getAttachmentList()){
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO,fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setObjId(fscAccountChargePo.getChargeId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAY_EVIDENCE);
            attachmentList.add(fscAttachmentPo);
        }
        if(!CollectionUtils.isEmpty(attachmentList)){
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        // One serial row per claim counts its charges and numbers their details; a missing row
        // means this is the claim's first charge and the count starts from 0.
        FscAccountSerialPO serialPo = new FscAccountSerialPO();
        serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
        serialPo = fscAccountSerialMapper.getModelBy(serialPo);
        Integer serialNumber = 0;
        if(serialPo != null){
            serialNumber = serialPo.getSerialNumber();
        }
        List<FscClaimDetailPO> detailPOList = new ArrayList<>();
        List<FscClaimDetailBO> pushDetailList = new ArrayList<>();
        // Pre-increment gives the next number; a stored count of 2 yields claimNo-03 and 3 is
        // saved back, while the first charge yields claimNo-01. The %02d format pads to two
        // digits, and from 100 on the number simply grows longer.
        String detailNo = fscRecvClaimPo.getClaimNo() + "-"+ String.format("%02d", ++serialNumber);
        FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
        fscClaimDetailPo.setDetailNo(detailNo);
        fscClaimDetailPo.setClaimDetailId(Sequence.getInstance().nextId());
        fscClaimDetailPo.setClaimAmt(fscAccountChargePo.getChargeAmount());
        fscClaimDetailPo.setClaimDate(new Date());
        fscClaimDetailPo.setClaimId(fscRecvClaimPo.getClaimId());
        // Split charges are recorded as employee-welfare claims and plain charges as
        // supermarket-deposit claims.
        if(null != reqBO.getChargeAccount()){
            fscClaimDetailPo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
        }else {
            fscClaimDetailPo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
        }
        // The customer number is the account org code parsed as a long, so the code has to be
        // numeric.
        fscClaimDetailPo.setCustomerNo(Long.valueOf(fscAccountPo.getOrgCode()));
        fscClaimDetailPo.setCustomerNo(StringUtils.isEmpty(fscAccountPo.getOrgCode())?null:Long.valueOf(fscAccountPo.getOrgCode()));
        fscClaimDetailPo.setCustomerName(fscAccountPo.getOrgName());
        fscClaimDetailPo.setHandleDeptId(reqBO.getDeptId());
        fscClaimDetailPo.setHandleDeptName(reqBO.getDeptName());
        fscClaimDetailPo.setHandleUserId(reqBO.getUserId());
        fscClaimDetailPo.setHandleUserName(reqBO.getName());
        // The detail starts with status "1" and push status 0; it is returned in the response
        // rather than pushed here.
        fscClaimDetailPo.setStatus("1");
        fscClaimDetailPo.setObjectId(fscAccountChargePo.getChargeId());
        fscClaimDetailPo.setObjectNo(fscAccountChargePo.getAdvanceDepositNo().toString());
        fscClaimDetailPo.setSysSource(1);
        fscClaimDetailPo.setPushStatus(0);
        detailPOList.add(fscClaimDetailPo);
        // A copy of the detail goes into the response, so later changes made to the entity by
        // dealContract do not appear in it.
        FscClaimDetailBO detailBO = new FscClaimDetailBO();
        BeanUtils.copyProperties(fscClaimDetailPo,detailBO);
        pushDetailList.add(detailBO);
        rspBO.setPushDetailBOList(pushDetailList);
        //查询合同相关信息
        dealContract(detailPOList);
        int count = fscClaimDetailMapper.insertBatch(detailPOList);
        if(count < 0 ){
            throw new FscBusinessException("190000", "预存认领操作失败！");
        }
        // The charge stores the detail id, so the detail is inserted first.
        fscAccountChargePo.setClaimDetailId(fscClaimDetailPo.getClaimDetailId());
        int insert = fscAccountChargeMapper.insert(fscAccountChargePo);
        if(insert < 0){
            throw new FscBusinessException("198888", "新增账户充值失败！");
        }
        // The first charge on a claim inserts the counter row; later charges overwrite it with the
        // new count.
        if(serialPo == null){
            serialPo = new FscAccountSerialPO();
            serialPo.setSerialNumber(serialNumber);
            serialPo.setClaimNo(fscRecvClaimPo.getClaimNo());
            serialPo.setSerialId(Sequence.getInstance().nextId());
            fscAccountSerialMapper.insert(serialPo);
        }else{
            serialPo.setSerialNumber(serialNumber);
            fscAccountSerialMapper.update(serialPo);
        }
        //充值后修改认领单状态未认领金额等信息
        if(fscAccountChargePo.getChargeAmount().compareTo(fscRecvClaimPo.getNoClaimAmt()) == 0){
            // A charge equal to the unclaimed amount closes the claim; with 1000 unclaimed, a
            // charge of 1000 sets it to 0 and marks it claimed and complete, while 400 leaves 600
            // and marks it partly claimed.
            fscRecvClaimPo.setRecvStatus(FscClaimRecvStatusEnum.COMPLETE.getCode());
            fscRecvClaimPo.setNoClaimAmt(BigDecimal.ZERO);
            fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.CLAIM.getCode());
        }else{
            fscRecvClaimPo.setNoClaimAmt(fscRecvClaimPo.getNoClaimAmt().subtract(fscAccountChargePo.getChargeAmount()));
            fscRecvClaimPo.setClaimStatus(FscClaimStatusEnum.PART_CLAIM.getCode());
        }
        fscRecvClaimPo.setUpdateTime(new Date());
        // Every update through this path sets isSup to 0.
        fscRecvClaimPo.setIsSup(0);
        fscRecvClaimMapper.update(fscRecvClaimPo);
        // Stays null for plain charges, so only split charges report an overdraft repayment.
        BigDecimal returnedAmount = null;
        if(null == reqBO.getChargeAccount()){
            // A plain charge adds the whole charge amount to the single advance balance.
            fscAccountPo.setAdvanceAmount(fscAccountPo.getAdvanceAmount().add(fscAccountChargePo.getChargeAmount()));
        }else {
            // A split charge moves only the company and union balances by their own amounts; with
            // charge 800, company 500 and union 200, the balances rise by 700 in total.
            returnedAmount = BigDecimal.ZERO;
            if (FscConstants.ChargeAccount.COMPANY.equals(reqBO.getChargeAccount()) || FscConstants.ChargeAccount.ALL.equals(reqBO.getChargeAccount())){
                fscAccountPo.setCompanyAdvanceAmount(fscAccountPo.getCompanyAdvanceAmount().add(reqBO.getCompanyChargeAmount()));
                BigDecimal CompanyReturnedAmount = BigDecimal.ZERO;
                // Overdraft repayment for the company side. The new overdraft is the old overdraft
                // minus the company charge, floored at zero. The repaid part is old minus new.
                // Example: overdraft 300 with a charge of 500 leaves 0 and repays 300. Overdraft
                // 300 with a charge of 100 leaves 200 and repays 100. Nothing is repaid unless the
                // outstanding company overdraft is above zero.
                if(fscAccountPo.getCompanyOverdraftAmount().compareTo(BigDecimal.ZERO) >0){
                    CompanyReturnedAmount = fscAccountPo.getCompanyOverdraftAmount();
                    fscAccountPo.setCompanyOverdraftAmount(fscAccountPo.getCompanyOverdraftAmount().compareTo(reqBO.getCompanyChargeAmount()) > 0 ? fscAccountPo.getCompanyOverdraftAmount().subtract(reqBO.getCompanyChargeAmount()) : BigDecimal.ZERO);
                    CompanyReturnedAmount = CompanyReturnedAmount.subtract(fscAccountPo.getCompanyOverdraftAmount());
                    returnedAmount = returnedAmount.add(CompanyReturnedAmount);
                }
            }
            if (FscConstants.ChargeAccount.UNION.equals(reqBO.getChargeAccount()) || FscConstants.ChargeAccount.ALL.equals(reqBO.getChargeAccount())) {
                fscAccountPo.setUnionAdvanceAmount(fscAccountPo.getUnionAdvanceAmount().add(reqBO.getUnionChargeAmount()));
                // Repays the union overdraft the same way as the company side: an overdraft of 50
                // with a union charge of 200 drops to 0 and adds 50 to the returned amount.
                if(fscAccountPo.getUnionOverdraftAmount().compareTo(BigDecimal.ZERO) > 0){
                    BigDecimal UnionReturnedAmount = fscAccountPo.getUnionOverdraftAmount();
                    fscAccountPo.setUnionOverdraftAmount(fscAccountPo.getUnionOverdraftAmount().compareTo(reqBO.getUnionChargeAmount()) > 0 ? fscAccountPo.getUnionOverdraftAmount().subtract(reqBO.getUnionChargeAmount()) : BigDecimal.ZERO);
                    UnionReturnedAmount = UnionReturnedAmount.subtract(fscAccountPo.getUnionOverdraftAmount());
                    returnedAmount = returnedAmount.add(UnionReturnedAmount);
                }
            }
                // Only split charges get a detail row recording how the charge was divided.
                createChargeDetail(reqBO, fscAccountPo, fscAccountChargePo);
        }
        // The returned amount is the total overdraft repaid across both sides, or null for a plain
        // charge; updateAmountByCharge then writes all the changed balances in one update.
        fscAccountPo.setReturnedAmount(returnedAmount);
        fscAccountMapper.updateAmountByCharge(fscAccountPo);

        // Reaching here means every write above completed without an exception.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * @Description:创建账户充值明细
     */
    private void createChargeDetail(FscAccountChargeBusiReqBO reqBO, FscAccountPO fscAccountPo, FscAccountChargePO fscAccountChargePo) {
        // Records the company and union amounts exactly as requested, even the side not named by
        // chargeAccount, and links them to the charge and its deposit number.
        FscAccountChargeDetailPO fscAccountChargeDetailPO = new FscAccountChargeDetailPO();
        fscAccountChargeDetailPO.setId(Sequence.getInstance().nextId());
        fscAccountChargeDetailPO.setChargeId(fscAccountChargePo.getChargeId());
        fscAccountChargeDetailPO.setAdvanceDepositNo(fscAccountChargePo.getAdvanceDepositNo());
        fscAccountChargeDetailPO.setAccountId(reqBO.getAccountId());
        fscAccountChargeDetailPO.setUseDeptId(fscAccountPo.getOrgId());
        fscAccountChargeDetailPO.setUseDeptCode(fscAccountPo.getOrgCode());
        fscAccountChargeDetailPO.setUseDeptName(fscAccountPo.getOrgName());
        fscAccountChargeDetailPO.setCreateId(reqBO.getUserId());
        fscAccountChargeDetailPO.setCreateTime(new Date());
        fscAccountChargeDetailPO.setUpdateId(reqBO.getUserId());
        fscAccountChargeDetailPO.setUpdateTime(new Date());
        fscAccountChargeDetailPO.setDeleteYn(DeleteYnEnum.NORMAL.getCode());
        fscAccountChargeDetailPO.setChargeAccount(reqBO.getChargeAccount());
        fscAccountChargeDetailPO.setCompanyAmount(reqBO.getCompanyChargeAmount());
        fscAccountChargeDetailPO.setUnionAmount(reqBO.getUnionChargeAmount());
        fscAccountChargeDetailMapper.insert(fscAccountChargeDetailPO);
    }

    /**
     * Fills contract and upstream contract ids on claim details from the order service, using one
     * query for all distinct order ids. Any exception is logged and swallowed, so the details are
     * still inserted, just without contract ids.
     */
    private void dealContract(List<FscClaimDetailPO> addClaimDetailList) {
        if(!CollectionUtils.isEmpty(addClaimDetailList)){
            try {
                // Details without an order id are skipped, and the set removes repeated ids so
                // each order is queried once.
                Set<Long> orderIdSet = addClaimDetailList.stream().filter(e -> e.getOrderId()!=null).map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
                if(!CollectionUtils.isEmpty(orderIdSet)){
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if(!CollectionUtils.isEmpty(abilityRspBO.getRows())){
                        // Collectors.toMap throws if two rows share an order id; the catch below
                        // then logs it and no contract ids are set.
                        Map<Long,UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId,o -> o));
                        for(FscClaimDetailPO po : addClaimDetailList){
                            if(po.getOrderId()!=null && orderIdMap.containsKey(po.getOrderId())){
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Only the exception message is logged, not the stack trace.
                log.error("根据订单Id查询合同的上下游合同id信息异常"+e.getMessage());
            }
        }
    }
}
