/*
 * Creates a settlement exception record for one organisation, and refuses if that organisation
 * already has a record that is not deleted. addFscMerchantNew looks up by the web org id, copies
 * the request into a new record, fills in the id, audit and flag fields, and inserts the record
 * through FscMerchantNewMapper.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddFscMerchantNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscMerchantNewBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 新增组织渠道默认结算信息例外
 */
@Service
public class FscLianDongAddFscMerchantNewBusiServiceImpl implements FscLianDongAddFscMerchantNewBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongAddFscMerchantNewBusiServiceImpl.class);

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @Override
    public FscLianDongAddFscMerchantNewBusiRspBo addFscMerchantNew(FscLianDongAddFscMerchantNewBusiReqBo busiReqBo) {
        FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
        fscMerchantNewPo.setOrgId(busiReqBo.getOrgIdWeb());
        fscMerchantNewPo.setIsDel(FscConstants.DicDelFlag.NO);
        // The lookup filters by org id and the not-deleted flag, so a soft-deleted record for the
        // same org does not block a new one.
        FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
        if (modelBy != null) {
            throw new FscBusinessException("190000", "该商户已配置例外，请检查后再试");
        }
        // A fastjson round trip copies each request property whose name matches a record property;
        // the setters below override fields that must come from the server or from differently
        // named request fields.
        FscMerchantNewPO fscMerchantNewPoInsert = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo), FscMerchantNewPO.class);
        // The merchant id comes from the Sequence generator, never from the request.
        fscMerchantNewPoInsert.setMerchantId(Sequence.getInstance().nextId());
        fscMerchantNewPoInsert.setOrgId(busiReqBo.getOrgIdWeb());
        fscMerchantNewPoInsert.setOrgName(busiReqBo.getOrgNameWeb());
        fscMerchantNewPoInsert.setCreateTime(new Date());
        fscMerchantNewPoInsert.setCreateId(busiReqBo.getUserId());
        fscMerchantNewPoInsert.setCreateName(busiReqBo.getName());
        fscMerchantNewPoInsert.setIsDefault(FscConstants.MerchantDefalutFlag.NO);
        fscMerchantNewPoInsert.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        fscMerchantNewPoInsert.setExtend2(busiReqBo.getAccountPeriodTime());
        // Only a non-empty extend1 is written here, as its toString text; otherwise the field
        // keeps whatever the JSON copy gave it.
        if (!CollectionUtils.isEmpty(busiReqBo.getExtend1())) {
            fscMerchantNewPoInsert.setExtend1(busiReqBo.getExtend1().toString());
        }
        int insert = fscMerchantNewMapper.insert(fscMerchantNewPoInsert);
        // An insert that reports no affected row becomes business error 190000.
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增商户失败，请联系管理员处理");
        }
        FscLianDongAddFscMerchantNewBusiRspBo fscLianDongAddFscMerchantNewBusiRspBo = new FscLianDongAddFscMerchantNewBusiRspBo();
        fscLianDongAddFscMerchantNewBusiRspBo.setRespCode("0000");
        fscLianDongAddFscMerchantNewBusiRspBo.setRespDesc("成功");
        return fscLianDongAddFscMerchantNewBusiRspBo;
    }
}
