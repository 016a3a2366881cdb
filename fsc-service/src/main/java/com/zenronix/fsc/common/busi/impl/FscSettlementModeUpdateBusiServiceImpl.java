/*
 * Changes the settlement mode of one settlement mode configuration record, found by config id, and
 * stamps the updating user and time. The stored record is read first to confirm it exists and to
 * get its current mode and purchasing organization. A change from mode "1" to "0" is then checked
 * against that organization's pre-deposit agreements before anything is written. Every failure
 * throws an FscBusinessException with code 198888, so the success code preset in the response is
 * returned only after an update changes at least one row.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscSettlementModeUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettlementModeUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.dao.FscSettlementModeConfigMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;
import com.zenronix.fsc.po.FscSettlementModeConfigPO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 修改结算模式实现类
 */
@Service
public class FscSettlementModeUpdateBusiServiceImpl implements FscSettlementModeUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSettlementModeUpdateBusiServiceImpl.class);

    @Autowired
    private FscSettlementModeConfigMapper fscSettlementModeConfigMapper;

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;


    @Override
    public FscSettlementModeUpdateBusiRspBO settlementModeUpdate(FscSettlementModeUpdateBusiReqBO reqBO) {
        FscSettlementModeUpdateBusiRspBO rspBO = new FscSettlementModeUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscSettlementModeConfigPO qryParam = new FscSettlementModeConfigPO();
        qryParam.setConfigId(reqBO.getConfigId());
        // The query object carries only the config id. A null result means no such record exists,
        // and the method stops before writing anything.
        FscSettlementModeConfigPO qryResult = fscSettlementModeConfigMapper.getModelBy(qryParam);
        if (null == qryResult) {
            throw new FscBusinessException("198888", "查询结算模式配置为空");
        }

        // The test compares the stored mode with the requested one. A request that keeps mode "1",
        // or any change that starts from another mode, skips the agreement lookup.
        if ("1".equals(qryResult.getSettlementMode()) && "0".equals(reqBO.getSettlementMode())) {
            //模式由1调整为0时，采购单位存在预存款金额为负的预存款协议则不允许变更
            FscPreDepositAgreementInfoPO qryAgreementParam = new FscPreDepositAgreementInfoPO();
            // Agreements are looked up by the purchasing organization from the stored record, not
            // from the request.
            qryAgreementParam.setPurchaseOrgCode(qryResult.getPurchaseOrgCode());
            qryAgreementParam.setPreDepositAmountNegative("1");
            List<FscPreDepositAgreementInfoPO> list = fscPreDepositAgreementInfoMapper.getList(qryAgreementParam);
            if (!CollectionUtils.isEmpty(list)) {
                throw new FscBusinessException("198888", "该采购单位存在预存款金额为负的预存款协议,不得将当前模式从预存款调整为账期");
            }
        }

        FscSettlementModeConfigPO updateParam = new FscSettlementModeConfigPO();
        updateParam.setSettlementMode(reqBO.getSettlementMode());
        updateParam.setConfigId(reqBO.getConfigId());
        updateParam.setUpdateId(reqBO.getUserId());
        updateParam.setUpdateName(reqBO.getUserName());
        updateParam.setUpdateTime(new Date());
        int i = fscSettlementModeConfigMapper.updateById(updateParam);
        // A count below one means the update matched no row for that id, for example because the
        // record was removed after the earlier lookup.
        if (i < 1) {
            throw new FscBusinessException("198888", "更新结算模式失败");
        }
        return rspBO;
    }
}
