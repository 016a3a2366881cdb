/*
 * Applies an amount change on a pre-deposit agreement sent by a sync request. It looks the
 * agreement up by agreement code and contract code, then shifts its agreement and available
 * amounts by the parsed change amount for a recharge or a verification. It writes the agreement
 * back and then inserts a change line with the before and after amounts. The amount string goes
 * through a local parser that turns bad input into zero, so a malformed amount still writes an
 * update and a zero change line.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.dao.FscPreDepositChangeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPaymentRecordUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentRecordUpdateBusiRspBO;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;
import com.zenronix.fsc.po.FscPreDepositChangeItemPO;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 预存款协议金额变更同步
 */
@Service
public class FscPaymentRecordUpdateBusiServiceImpl implements FscPaymentRecordUpdateBusiService {


    /**
     * Used only by the amount parser, to log an input it could not read.
     */
    private static final Logger log = LoggerFactory.getLogger(FscPaymentRecordUpdateBusiServiceImpl.class);

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;

    @Autowired
    private FscPreDepositChangeItemMapper fscPreDepositChangeItemMapper;

    /**
     * 预存款协议金额变更同步
     */
    @Override
    public FscPaymentRecordUpdateBusiRspBO dealPreDepositAgreementInfo(FscPaymentRecordUpdateBusiReqBO reqBo) {
        // 查询预存款协议
        FscPreDepositAgreementInfoPO fscPreDepositAgreementInfoPO = new FscPreDepositAgreementInfoPO();
        // 预存款协议号
        fscPreDepositAgreementInfoPO.setPreDepositAgreementCode(reqBo.getPreDepositAgreementNo());
        // 合同编号
        fscPreDepositAgreementInfoPO.setCmOrderCodex(reqBo.getContractCode());
        // Both the agreement code and the contract code are set on the query object, so both take
        // part in the lookup.
        FscPreDepositAgreementInfoPO infoPO = fscPreDepositAgreementInfoMapper.getModelBy(fscPreDepositAgreementInfoPO);
        if(null == infoPO){
            throw new FscBusinessException("190000","预存款协议不存在");
        }
        // One timestamp serves as the update time, change time and create time, so all three match
        // exactly.
        Date date = new Date();
        // 变更金额
        BigDecimal decimal = str2BigDecimal(reqBo.getDecimal());
        // 变更前协议金额
        BigDecimal beforePreDepositAmount = infoPO.getPreDepositAmount();
        // 变更前可用金额
        BigDecimal beforeAvailableAmount = infoPO.getAvailableAmount();
        // 变更前冻结金额
        BigDecimal beforeFrozenAmount = infoPO.getFrozenAmount();
        // Operation types other than recharge or verification leave the amounts unchanged, but the
        // update and the change line are still written.
        if(FscConstants.FscOperType.RECHARGE_AMOUNT.equals(reqBo.getOperType())){
            // 充值：协议金额增加
            infoPO.setPreDepositAmount(infoPO.getPreDepositAmount().add(decimal));
            // 可用金额同步
            infoPO.setAvailableAmount(infoPO.getAvailableAmount().add(decimal));
        }
        // Worked example: agreement 5000, available 1000, change 300 gives agreement 4700 and
        // available 700. Neither branch touches the frozen amount.
        if(FscConstants.FscOperType.VERIFICATION_AMOUNT.equals(reqBo.getOperType())){
            // 核销：协议金额减少
            infoPO.setPreDepositAmount(infoPO.getPreDepositAmount().subtract(decimal));
            // 可用金额同步(可用金额-变动金额)
            infoPO.setAvailableAmount(infoPO.getAvailableAmount().subtract(decimal));
        }
        // The request user is written here as updater and again below as creator of the change
        // line.
        infoPO.setUpdateId(reqBo.getUserId());
        infoPO.setUpdateName(reqBo.getUserName());
        infoPO.setUpdateTime(date);
        // 更新预存款协议信息
        int updateNum = fscPreDepositAgreementInfoMapper.updateById(infoPO);
        // If no row changed, the method throws here, before any change line is written.
        if(updateNum < 1){
            throw new FscBusinessException("198888","更新预存款协议信息失败");
        }
        // The before amounts were captured ahead of the branches and the after amounts are read
        // back from infoPO, so the line records the actual shift. The before and after frozen
        // amounts are always equal.
        FscPreDepositChangeItemPO insertChangeItem = new FscPreDepositChangeItemPO();
        // 主键ID;数据来源：序列生成
        insertChangeItem.setItemId(Sequence.getInstance().nextId());
        // 预存款协议Id
        insertChangeItem.setPreDepositAgreementId(infoPO.getPreDepositAgreementId());
        // 预存款协议号
        insertChangeItem.setPreDepositAgreementCode(infoPO.getPreDepositAgreementCode());
        // 预存款协议名称
        insertChangeItem.setPreDepositAgreementName(infoPO.getPreDepositAgreementName());
        // 法人主体
        insertChangeItem.setPurchaseOrgId(infoPO.getPurchaseOrgId());
        // 法人代码
        insertChangeItem.setPurchaseOrgCode(infoPO.getPurchaseOrgCode());
        // 法人名称
        insertChangeItem.setPurchaseOrgName(infoPO.getPurchaseOrgName());
        // 业务类型：充值为0，否则为5
        insertChangeItem.setBusinessType(FscConstants.FscOperType.RECHARGE_AMOUNT.equals(reqBo.getOperType())? "0" : "5");
        // 变动金额
        insertChangeItem.setChangeAmount(decimal);
        // 关联单据编号;数据来源：request.orderCode
        insertChangeItem.setRelationBillNo(reqBo.getOrderCode());
        // 变动时间;数据来源：当前时间
        insertChangeItem.setChangeTime(date);
        // 变动前协议信息金额;数据来源：预存款信息金额变更前金额
        insertChangeItem.setBeforeAgreementAmount(beforePreDepositAmount);
        // 变动前冻结金额;数据来源：预存款信息冻结金额变更前金额
        insertChangeItem.setBeforeFrozenAmount(beforeFrozenAmount);
        // 变动前可用金额;数据来源：预存款信息可用金额变更前金额
        insertChangeItem.setBeforeAvailableAmount(beforeAvailableAmount);
        // 变动后协议信息金额;数据来源：预存款信息金额变更后金额
        insertChangeItem.setAfterAgreementAmount(infoPO.getPreDepositAmount());
        // 变动后冻结金额;数据来源：预存款信息冻结金额变更后金额
        insertChangeItem.setAfterFrozenAmount(infoPO.getFrozenAmount());
        // 变动后可用金额;数据来源：预存款信息可用金额变更后金额
        insertChangeItem.setAfterAvailableAmount(infoPO.getAvailableAmount());
        // 逻辑删除标识：0-否；1-是
        insertChangeItem.setDeleteFlag(0);
        // 创建人;数据来源：request.userId
        insertChangeItem.setCreateId(reqBo.getUserId());
        // 创建人名称;数据来源：request.userName
        insertChangeItem.setCreateName(reqBo.getUserName());
        // 创建时间;数据来源：当前时间
        insertChangeItem.setCreateTime(date);
        // 新增预存款变动明细
        int insertNum = fscPreDepositChangeItemMapper.insert(insertChangeItem);
        // The agreement update happens before this insert. If the insert fails, the exception is
        // the only signal that the two are out of step.
        if(insertNum < 1){
            throw new FscBusinessException("198888","新增预存款变动明细表失败");
        }
        // The success response is built by hand with code 0000 rather than through a shared
        // helper.
        FscPaymentRecordUpdateBusiRspBO rspBO = new FscPaymentRecordUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * CM同步的付款记录金额转换，转换失败直接给0，并记录日志。
     */
    private BigDecimal str2BigDecimal(String decimal){
        try {
            // Surrounding spaces are trimmed first, so " 12.50 " parses as 12.50. A null input
            // fails in trim, and that error is caught like any other, so it also yields zero.
            return new BigDecimal(decimal.trim());
        } catch (Exception e) {
            log.error("CM同步的付款记录金额转换异常：{}", decimal);
            return BigDecimal.ZERO;
        }
    }
}
