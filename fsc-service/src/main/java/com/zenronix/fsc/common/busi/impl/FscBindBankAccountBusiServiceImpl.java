/*
 * Binds a company bank account with the bank's pay service and records the result in local account
 * and legal-company tables. bindBankAccount first looks up any existing account by account number
 * and tenant. It then builds the bank request from the incoming request and stops with code
 * "198888" unless the bank answers "0000". Next it fetches member and legal-org data from the
 * user-center service. Only when that data is present does it insert or update the account and add
 * a legal-company row if none exists.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankPayService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.common.busi.api.FscBindBankAccountBusiService;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBindBankAccountBusiServiceImpl implements FscBindBankAccountBusiService {

  private static final Logger log = LoggerFactory.getLogger(FscBindBankAccountBusiServiceImpl.class);

  @Autowired private FscAccountMapper fscAccountMapper;

  @Autowired private FscLegalCompanyMapper fscLegalCompanyMapper;

  /**
   * External bank gateway; its response code decides whether any local table is touched.
   */
  @Autowired private FscBToBPingAnBankPayService fscBToBPingAnBankPayService;

  /**
   * User-center lookup that supplies the org voucher and trade capacity for a new legal-company
   * row.
   */
  @Autowired private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;

  @Override
  public FscBindBankAccountBusiRspBO bindBankAccount(FscBindBankAccountBusiReqBO reqBO) {

    String accountNo = reqBO.getAccountNo();
    FscAccountPO accountPO = new FscAccountPO();
    accountPO.setAccountNo(accountNo);
    accountPO.setSysTenantId(reqBO.getSysTenantId());
    // Looked up before the bank call; a null result later chooses insert over update, so the same
    // account number and tenant never gets a second row here.
    FscAccountPO returnAccountPO = fscAccountMapper.getModelBy(accountPO);
    // 调用平安银行绑定
    log.debug("开始调取银行接口执行账户绑定!");
    // Serialising the request and parsing it back copies every same-named property into the bank
    // request, nulls included because of WriteMapNullValue; the setters below then overwrite the
    // fields whose names differ.
    FscBToBPingAnBankBindBankAccountReqBO fscBToBPingAnBankBindBankAccountReqBO =
        JSON.parseObject(
            JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue),
            FscBToBPingAnBankBindBankAccountReqBO.class);

    fscBToBPingAnBankBindBankAccountReqBO.setSubAcctNo(reqBO.getSubAccountNo());
    fscBToBPingAnBankBindBankAccountReqBO.setTranNetMemberCode(reqBO.getLegalOrgId());
    fscBToBPingAnBankBindBankAccountReqBO.setMemberName(reqBO.getLegalOrgName());
    // 法人证件类型写死
    fscBToBPingAnBankBindBankAccountReqBO.setMemberGlobalType("73");
    fscBToBPingAnBankBindBankAccountReqBO.setMemberGlobalId(reqBO.getLegalCertNumber());
    // 法人账户号默认和公司账户号一致
    fscBToBPingAnBankBindBankAccountReqBO.setMemberAcctNo(reqBO.getAccountNo());
    // An isPabc of 1 sends bank type "1"; any other value sends "2".
    if (1 == reqBO.getIsPabc()) {
      fscBToBPingAnBankBindBankAccountReqBO.setBankType("1");
    } else {
      fscBToBPingAnBankBindBankAccountReqBO.setBankType("2");
    }
    fscBToBPingAnBankBindBankAccountReqBO.setAcctOpenBranchName(reqBO.getDepositBankName());
    fscBToBPingAnBankBindBankAccountReqBO.setCnapsBranchId(reqBO.getSizeLineNumber());
    fscBToBPingAnBankBindBankAccountReqBO.setEiconBankBranchId(reqBO.getSuperLineNumber());
    fscBToBPingAnBankBindBankAccountReqBO.setMobile(reqBO.getPhone());
    // 经营性标识
    fscBToBPingAnBankBindBankAccountReqBO.setIndivBusinessFlag("2");
    // Numeric optional fields are turned into strings only when present, so an absent value leaves
    // the bank field unset instead of sending the text "null".
    if(reqBO.getOrgId()!=null){
      fscBToBPingAnBankBindBankAccountReqBO.setShopId(reqBO.getOrgId().toString());
    }
    fscBToBPingAnBankBindBankAccountReqBO.setShopName(reqBO.getOrgName());
    if(reqBO.getIsTransactor()!=null){
      fscBToBPingAnBankBindBankAccountReqBO.setAgencyClientFlag(reqBO.getIsTransactor().toString());
    }
    fscBToBPingAnBankBindBankAccountReqBO.setAgencyClientName(reqBO.getTransactorName());
    if(reqBO.getTransactorCertType()!=null){
      fscBToBPingAnBankBindBankAccountReqBO.setAgencyClientGlobalType(reqBO.getTransactorCertType().toString());
    }
    fscBToBPingAnBankBindBankAccountReqBO.setAgencyClientGlobalId(reqBO.getTransactorCertNo());
    fscBToBPingAnBankBindBankAccountReqBO.setAgencyClientMobile(reqBO.getTransactorPhone());
    if(reqBO.getIsLegalPerson()!=null){
      fscBToBPingAnBankBindBankAccountReqBO.setRepFlag(reqBO.getIsLegalPerson().toString());
    }
    fscBToBPingAnBankBindBankAccountReqBO.setReprName(reqBO.getLegalPersonName());
    if(reqBO.getLegalPersonCertType()!=null){
      fscBToBPingAnBankBindBankAccountReqBO.setReprGlobalType(reqBO.getLegalPersonCertType().toString());
    }
    fscBToBPingAnBankBindBankAccountReqBO.setReprGlobalId(reqBO.getLegalPersonCertNo());
    log.debug("调取银行绑定接口入参:{}", fscBToBPingAnBankBindBankAccountReqBO);
    FscBToBPingAnBankBindBankAccountRspBO fscBToBPingAnBankBindBankAccountRspBO =
        fscBToBPingAnBankPayService.bindAccount(fscBToBPingAnBankBindBankAccountReqBO);
    log.debug("调取银行绑定接口出参:{}", fscBToBPingAnBankBindBankAccountRspBO);
    // Any code other than "0000", a null code included, throws before any database write, so local
    // tables stay unchanged when the bank rejects the bind.
    if (!"0000".equals(fscBToBPingAnBankBindBankAccountRspBO.getRespCode())) {
      log.error("银行接口调用异常!");
      throw new FscBusinessException(
          "198888", fscBToBPingAnBankBindBankAccountRspBO.getRespDesc());
    }
    // 通过法人编号查询会员信息插入法人数据表
    UmcQryMemLegalOrgInfoAbilityServiceReqBO umcReqBO =
        new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
    // 会员编号
    umcReqBO.setMemId(reqBO.getUserId());
    // 法组织ID
    umcReqBO.setCorporationId(Long.parseLong(reqBO.getLegalOrgId()));
    log.debug("会员信息查询入参:{}", umcReqBO);
    // This runs after the bank has accepted the bind, so a failure from here on throws while the
    // bank-side binding stays in place.
    UmcQryMemLegalOrgInfoAbilityServiceRspBO umcRspBO =
        umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcReqBO);
    log.debug("会员信息查询出参:{}", umcRspBO);
    // All three parts must be non-null; otherwise the else branch throws "会员信息查询异常!" and nothing
    // is saved.
    if (umcRspBO != null && umcRspBO.getMemInformation() != null && umcRspBO.getLegalOrgInfo() != null) {
      /**
       * 平安银行绑定成功：向账户数据表中插入或更新数据! 法人公司数据如果已存在,直接返回绑定成功,如果不存在,用查询到的会员信息向法人公司表中添加数据!
       */
      // 拼装新增账户数据入参
      log.debug("新增账户数据入参[reqBO]:{}", reqBO);
      // Same JSON round-trip as the bank request: it copies matching request fields into the
      // account record before the fixed values below are set.
      FscAccountPO insertAccountPO =
          JSON.parseObject(
              JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), FscAccountPO.class);
      log.debug("新增账户数据插入数据库入参[insertAccountPO]:{}", insertAccountPO);
      insertAccountPO.setCreateTime(new Date());
      // A non-empty legal org id becomes the account's orgId, for example "1001" gives 1001L; when
      // it is empty, orgId keeps whatever the JSON copy gave.
      if (!StringUtils.isEmpty(reqBO.getLegalOrgId())) {
        insertAccountPO.setOrgId(Long.parseLong(reqBO.getLegalOrgId()));
      }
      insertAccountPO.setCreateMethod(2);
      insertAccountPO.setCreateOperId(reqBO.getUserId() + "");

      /** 前端传入的账户类别 */
      try {
        // Integer.valueOf turns "1" into 1, but a non-numeric or null value throws
        // NumberFormatException, which is rethrown as a business error.
        insertAccountPO.setAccountCategory(Integer.valueOf(reqBO.getIsprofess()));
      } catch (NumberFormatException e) {
        throw new FscBusinessException(
            "198888", "账户类别格式转换错误:" + e.getMessage());
      }

      // 平安银行绑定默认b2b状态为1
      insertAccountPO.setB2bStatus(1);

      // The bank's front sequence number replaces the copied value only when the bank returned
      // one.
      if (fscBToBPingAnBankBindBankAccountRspBO.getFrontSeqNo() != null) {
        insertAccountPO.setFrontSeqNo(fscBToBPingAnBankBindBankAccountRspBO.getFrontSeqNo());
      }
      log.info("获取银行前置流水号:{}", fscBToBPingAnBankBindBankAccountRspBO.getFrontSeqNo());
      insertAccountPO.setLegalCertNo(reqBO.getLegalPersonCertNo());
      insertAccountPO.setLegalCertType(reqBO.getLegalPersonCertType());
      insertAccountPO.setLegalName(reqBO.getLegalPersonName());
      // 账户信息默认认证中
      insertAccountPO.setStatus(FscConstants.AccountStatus.AUTHING);
      // A fresh id is always generated, but the update branch below replaces it with the existing
      // row's id so the update targets that row.
      insertAccountPO.setId(Sequence.getInstance().nextId());
      log.debug("新增账户信息入参:{}", insertAccountPO);
      // The same record serves both paths, so an update overwrites the stored row with every value
      // set above, including createTime and status AUTHING.
      if (null == returnAccountPO) {
        fscAccountMapper.insert(insertAccountPO);
      } else {
        insertAccountPO.setId(returnAccountPO.getId());
        fscAccountMapper.updateById(insertAccountPO);
      }

      // 法人公司表是否存在
      Long orgId = insertAccountPO.getOrgId();
      // The legal company is keyed by orgId plus tenant; when a row already exists it is left
      // unchanged and the bind still succeeds.
      FscLegalCompanyPO existPO = fscLegalCompanyMapper.getById(orgId, reqBO.getSysTenantId());
      /** 不存在:添加法人公司数据 */
      if (existPO == null) {
        FscLegalCompanyPO fscLegalCompanyPO = new FscLegalCompanyPO();
        // A new legal company takes its code from the user-center voucher and its certificate code
        // from the request, with a fixed deposit bank name and status 3.
        fscLegalCompanyPO
            .setOrgId(orgId)
            .setOrgName(reqBO.getOrgName())
            .setOrgCode(umcRspBO.getLegalOrgInfo().getVoucher())
            .setSubAccountNo(reqBO.getSubAccountNo())
            .setDepositBankName("平安银行")
            // 证件号码 ->统一社会信用代码
            .setOrgCertificateCode(reqBO.getLegalCertNumber())
            .setCreateOperId(reqBO.getUserId() + "")
            .setCreateOperName(reqBO.getUserName())
            .setCreateTime(new Date())
            .setStatus(3);
        /** 判断法人组织属性 */
        if ("2".equals(umcRspBO.getLegalOrgInfo().getTradeCapacity())) {
          // Trade capacity "2" gives member type "SH"; any other value, null included, gives "00".
          fscLegalCompanyPO.setMemberType("SH");
        } else {
          fscLegalCompanyPO.setMemberType("00");
        }
        fscLegalCompanyPO.setSysTenantId(reqBO.getSysTenantId());
        fscLegalCompanyPO.setSysTenantName(reqBO.getSysTenantName());
        int insertRows = fscLegalCompanyMapper.insert(fscLegalCompanyPO);
        // An insert that does not affect exactly one row is only logged as a warning and does not
        // fail the bind.
        if (insertRows != 1) {
          log.warn("法人公司信息添加失败!");
        }
      }

      // The success response is built only on this path; every failure above leaves by throwing
      // FscBusinessException instead.
      FscBindBankAccountBusiRspBO rspBO = new FscBindBankAccountBusiRspBO();
      rspBO.setRespCode("0000");
      rspBO.setRespDesc("绑定成功!");

      return rspBO;
    }else {
      // Reached when the user-center response or either of its parts is null, after the bank bind
      // has already succeeded.
      throw new FscBusinessException(
          "198888", "会员信息查询异常!");
    }
  }
}
