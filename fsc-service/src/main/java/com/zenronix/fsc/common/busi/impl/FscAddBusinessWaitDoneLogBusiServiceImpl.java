/*
 * Records a pending-task log entry per business code and object id. After validating the request,
 * it looks up existing entries and inserts a new one when none exists or updates the first match
 * otherwise. A cancel that arrives over an existing add entry is given the ok push status. An
 * insert or update that changes no row returns code 8888 in the response, while missing fields
 * throw ZTBusinessException.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAddBusinessWaitDoneLogBusiService;
import com.zenronix.fsc.common.busi.bo.FscAddBusinessWaitDoneLogReqBO;
import com.zenronix.fsc.common.busi.bo.FscAddBusinessWaitDoneLogRspBo;
import com.zenronix.fsc.common.constant.FscPushBusinessWaitDoneConstant;
import com.zenronix.fsc.dao.FscBusinessWaitDoneLogMapper;
import com.zenronix.fsc.po.FscBusinessWaitDoneLogPO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscAddBusinessWaitDoneLogBusiServiceImpl implements FscAddBusinessWaitDoneLogBusiService {

    @Autowired
    private FscBusinessWaitDoneLogMapper fscBusinessWaitDoneLogMapper;

    @Override
    public FscAddBusinessWaitDoneLogRspBo addWaitDoneLog(FscAddBusinessWaitDoneLogReqBO reqBO) {
        FscAddBusinessWaitDoneLogRspBo contractWaitDoneLogRspBO = new FscAddBusinessWaitDoneLogRspBo();
        // 参数校验
        val(reqBO);
        // 查询是否已有该业务的待办记录
        FscBusinessWaitDoneLogPO businessWaitDoneLogPO = new FscBusinessWaitDoneLogPO();
        businessWaitDoneLogPO.setBusiCode(reqBO.getBusiCode());
        businessWaitDoneLogPO.setObjId(reqBO.getObjId());
        // The lookup filters only on busiCode and objId, set just above, before the request is
        // copied onto the same PO.
        List<FscBusinessWaitDoneLogPO> logList = fscBusinessWaitDoneLogMapper.getList(businessWaitDoneLogPO);
        // 入参对象转换
        BeanUtils.copyProperties(reqBO, businessWaitDoneLogPO);
        if (CollectionUtils.isEmpty(logList)) {
            // 新增
            int insert = insertBusinessWaitDone(businessWaitDoneLogPO);
            if (insert <= 0) {
                contractWaitDoneLogRspBO.setRespCode("8888");
                contractWaitDoneLogRspBO.setRespDesc("失败");
                return contractWaitDoneLogRspBO;
            }
        } else {
            // 更新
            FscBusinessWaitDoneLogPO modelBy = logList.get(0);
            // Example: when the stored entry has the add type and the request brings the cancel
            // type, the status becomes the ok push status; any other pairing keeps the status
            // copied from the request.
            if (FscPushBusinessWaitDoneConstant.BusinessWaitDone.CANCEL_WAIT_DONE.equals(businessWaitDoneLogPO.getWaitDoneType())
                    && FscPushBusinessWaitDoneConstant.BusinessWaitDone.ADD_WAIT_DONE.equals(modelBy.getWaitDoneType())) {
                // 推送状态 无需推送
                businessWaitDoneLogPO.setWaitDoneStatus(FscPushBusinessWaitDoneConstant.BusinessWaitDone.OK_PUSH_STATUS);
            }
            // Reusing the stored id makes updateById target the matched entry.
            businessWaitDoneLogPO.setId(modelBy.getId());
            int update = updateBusinessWaitDone(businessWaitDoneLogPO);
            if (update <= 0) {
                contractWaitDoneLogRspBO.setRespCode("8888");
                contractWaitDoneLogRspBO.setRespDesc("失败");
                return contractWaitDoneLogRspBO;
            }
        }
        contractWaitDoneLogRspBO.setRespCode("0000");
        contractWaitDoneLogRspBO.setRespDesc("成功");
        return contractWaitDoneLogRspBO;
    }

    private int insertBusinessWaitDone(FscBusinessWaitDoneLogPO businessWaitDoneLogPO) {
        // New ids come from the shared sequence, and both timestamps get the current time.
        businessWaitDoneLogPO.setId(Sequence.getInstance().nextId());
        businessWaitDoneLogPO.setCreateTime(new Date());
        businessWaitDoneLogPO.setUpdateTime(new Date());
        return fscBusinessWaitDoneLogMapper.insert(businessWaitDoneLogPO);
    }

    private int updateBusinessWaitDone(FscBusinessWaitDoneLogPO businessWaitDoneLogPO) {
        businessWaitDoneLogPO.setCreateTime(new Date());
        businessWaitDoneLogPO.setUpdateTime(new Date());
        return fscBusinessWaitDoneLogMapper.updateById(businessWaitDoneLogPO);
    }

    /**
     * All three checks run before any database access. StringUtils.isEmpty treats null and the
     * empty string alike, and each thrown message is 8888 followed directly by the text.
     */
    private void val(FscAddBusinessWaitDoneLogReqBO reqBO) {
        if(StringUtils.isEmpty(reqBO.getBusiCode())) {
            throw new ZTBusinessException("8888" + "审批待办业务编码不能为空!");
        }
        if(StringUtils.isEmpty(reqBO.getMsgContent())) {
            throw new ZTBusinessException("8888" + "审批待办消息内容不能为空!");
        }
        if(reqBO.getObjId() == null) {
            throw new ZTBusinessException("8888" + "审批待办业务对象ID不能为空!");
        }
    }

}
