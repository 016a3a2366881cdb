/*
 * Creates or refreshes an organization's settlement account and returns its id and account number.
 * createAccount validates the request and maps scene "5" to "4". It then looks up an account by
 * orgId. If one exists, it updates the name, category, busiType list and, when given, the credit
 * and overdraft figures, then returns the existing ids. Otherwise it gets a new account number
 * from FscAccountNoCreateAtomService and a key from Sequence, chooses busiType from the request or
 * the merchant type, and inserts the row. Validation and insert failures come back as code
 * "194302" rather than as exceptions.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscAccountNoCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountNoCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import java.util.List;
import org.springframework.util.CollectionUtils;
/**
 * @Description: 创建账户原子服务
 */
@Service("fscAccountCreateAtomService")
public class FscAccountCreateAtomServiceImpl implements FscAccountCreateAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscAccountCreateAtomServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscAccountNoCreateAtomService fscAccountNoCreateAtomService;

    /**
     * 单体结算占用 支持的业务场景是1, 2, 3
     */
    private static final String HYBRID_BUSI_TYPE = "1,2,3";

    /**
     * On success, returns "0000" with accountId and accountNo set. On a validation or insert
     * failure, returns "194302" with the reason appended to the description and no ids.
     */
    @Override
    public FscAccountAtomRspBO createAccount(FscAccountAtomReqBO reqBo) {
        FscAccountAtomRspBO retBo = new FscAccountAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        //入参校验
        String validateStr = validateArgs(reqBo);
        if (!StringUtils.isEmpty(validateStr)) {
            retBo.setRespCode("194302");
            retBo.setRespDesc("创建账户原子服务错误：" + validateStr);
            return retBo;
        }
        //保存到账户表里的business的值
        if("5".equals(reqBo.getPayBusiSceneRange())){
            reqBo.setPayBusiSceneRange("4");
        }

        /** 1.校验机构是否已有账户*/
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setOrgId(reqBo.getOrgId());
        // Only orgId is set on the probe, so this finds the organization's account. The code
        // assumes at most one match per organization.
        FscAccountPO validateRetPo = fscAccountMapper.getModelBy(accountPo);
        if (validateRetPo != null) {
            validateRetPo.setOrgName(reqBo.getAccountName());
            validateRetPo.setAccountCategory(reqBo.getAccountCategory());
            // The requested scene is appended only when the stored list is non-empty, is not "0",
            // and does not already contain it. For example, "2,3" with scene "4" becomes "2,3,4",
            // while "0" stays "0". contains is a substring test on the raw string.
            if (!StringUtils.isEmpty(validateRetPo.getBusiType()) && !StringUtils.isEmpty(reqBo.getPayBusiSceneRange())
                    && !"0".equals(validateRetPo.getBusiType())
                    && !validateRetPo.getBusiType().contains(reqBo.getPayBusiSceneRange())) {
                StringBuilder stringBuilder = new StringBuilder(validateRetPo.getBusiType());
                validateRetPo.setBusiType(stringBuilder.append(",").append(reqBo.getPayBusiSceneRange()).toString());
            }
            //更新账户名称和账户性质
            fscAccountMapper.updateById(validateRetPo);

            // Any one non-null amount triggers this update. It is a separate update keyed by orgId
            // and busiType "4", not part of the updateById above.
            if((reqBo.getCompanyCreditAmount() != null || reqBo.getCompanyOverdraft() != null
                    || reqBo.getUnionCreditAmount() != null || reqBo.getUnionOverdraft() != null) && reqBo.getOrgId() != null) {
                // 若传入结算信息，则更新机构结算信息
                FscAccountPO changeMoneyPo = new FscAccountPO();
                changeMoneyPo.setOrgId(reqBo.getOrgId());
                changeMoneyPo.setBusiType("4");
                changeMoneyPo.setCompanyCreditAmount(reqBo.getCompanyCreditAmount());
                changeMoneyPo.setUnionCreditAmount(reqBo.getUnionCreditAmount());
                changeMoneyPo.setCompanyOverdraft(reqBo.getCompanyOverdraft());
                changeMoneyPo.setUnionOverdraft(reqBo.getUnionOverdraft());
                fscAccountMapper.updateCreditAndOverDraftByBusiType(changeMoneyPo);
            }

            retBo.setAccountId(validateRetPo.getId().toString());
            // Long.valueOf throws NumberFormatException when the stored account number is null or
            // not numeric.
            retBo.setAccountNo(Long.valueOf(validateRetPo.getAccountNo()));
            return retBo;
        }

        /** 2.账号创建，生成账号*/
        FscAccountNoCreateAtomReqBO atomReqBO = new FscAccountNoCreateAtomReqBO();
        atomReqBO.setAccountCategory(reqBo.getAccountCategory());
        // Only accountCategory is sent. The returned number is stored on the new row and parsed to
        // a Long for the response.
        FscAccountNoCreateAtomRspBO atomRetBO = fscAccountNoCreateAtomService.createAccountNo(atomReqBO);

        //账户创建，主键用于返回
        Long accountId = Sequence.getInstance().nextId();
        // Copies same-named fields from the request. id, busiType and accountNo are overwritten
        // afterwards, so the copy does not decide them.
        BeanUtils.copyProperties(reqBo, accountPo);
        accountPo.setId(accountId);
        //按指定的业务类型放入账户可用业务场景列表  有指定类型的按中传入的优先，若未传入则按合同类型
        accountPo.setBusiType(reqBo.getPayBusiSceneRange());
        // Merchant type decides busiType only when no scene range was given. For example, HYBRID
        // yields "1,2,3". An unrecognized merchant type leaves busiType as the empty request
        // value.
        if (StringUtils.isEmpty(reqBo.getPayBusiSceneRange()) && reqBo.getMerchantType() != null) {
            if (FscConstants.FscMerchantType.ARGEE.equals(reqBo.getMerchantType())) {
                // 协议占用
                accountPo.setBusiType("2");
            } else if (FscConstants.FscMerchantType.NOT_AGREE.equals(reqBo.getMerchantType())) {
                // 非协议占用
                accountPo.setBusiType("3");
            } else if (FscConstants.FscMerchantType.HYBRID.equals(reqBo.getMerchantType())) {
                // 单体结算占用
                accountPo.setBusiType(HYBRID_BUSI_TYPE);
            }
        }
        accountPo.setAccountNo(atomRetBO.getAccountNo());
        // insert returns the affected row count, and anything below 1 is treated as failure.
        int result = fscAccountMapper.insert(accountPo);
        if (result < 1) {
            retBo.setRespCode("194302");
            retBo.setRespDesc("创建账户原子服务错误：返回值小于1");
            return retBo;
        }
        retBo.setAccountId(accountId.toString());
        retBo.setAccountNo(Long.valueOf(atomRetBO.getAccountNo()));
        return retBo;
    }

    /**
     * 入参校验
     * @param reqBo
     * @return java.lang.String
     */
    private String validateArgs(FscAccountAtomReqBO reqBo) {
        if (reqBo == null) {
            return "入参对象不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getOrgId())) {
            return "机构ID[orgId}不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getAccountName())) {
            return "账户名称[accountName}不能为空";
        }
        if (StringUtils.isEmpty(reqBo.getCreateMethod())) {
            return "开通方式[createMethod}不能为空";
        }
        return null;
    }
}
