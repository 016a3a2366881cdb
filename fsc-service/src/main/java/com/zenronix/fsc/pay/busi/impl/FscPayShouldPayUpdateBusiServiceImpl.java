/*
 * Updates a batch of payable records by id, one record at a time. Each incoming BO is copied by
 * property name into a PO and updated. The loop requires exactly one affected row per record and
 * throws ZTBusinessException otherwise, leaving the later records untouched. A null or empty list
 * still returns code "0000", with a description noting the input was empty.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayUpdateBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayShouldPayUpdateBusiServiceImpl implements FscPayShouldPayUpdateBusiService {
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Override
    public FscPayShouldPayUpdateBusiRspBO dealShouldPayUpdate(FscPayShouldPayUpdateBusiReqBO busiReqBO) {
        FscPayShouldPayUpdateBusiRspBO busiRspBO = new FscPayShouldPayUpdateBusiRspBO();
        // CollectionUtils.isEmpty treats both null and an empty list as empty, so either case
        // skips to the empty-input response.
        if (!CollectionUtils.isEmpty(busiReqBO.getFscShouldPayBOS())) {
            for (FscShouldPayBO fscShouldPayBO : busiReqBO.getFscShouldPayBOS()) {
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                // Properties are matched by name, so PO fields with no counterpart on the BO stay
                // at their defaults.
                BeanUtils.copyProperties(fscShouldPayBO, fscShouldPayPO);
                int i = fscShouldPayMapper.updateById(fscShouldPayPO);
                // Zero rows, e.g. an unknown id, and more than one row both throw, and the updates
                // issued earlier in the loop have already been sent.
                if (i == 1) {
                    continue;
                } else {
                    throw new ZTBusinessException("应付记录修改失败 更新记录数错误");
                }
            }
            busiRspBO.setRespCode("0000");
            busiRspBO.setRespDesc("应付记录修改成功");
            return busiRspBO;
        }
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("应付记录修改成功 入参列表为空");
        return busiRspBO;
    }
}
