/*
 * Keeps a merchant's payment-channel configuration rows: it lists them, adds, updates and deletes
 * them, and pages through them. Add, update and delete first call validateMerchant, which requires
 * the merchant row to exist and not be flagged deleted. Add and update also refuse a second row
 * with the same merchant and payChannel. Failures come back as respCode "194306" with a message
 * instead of exceptions, and "0000" means success. Any mapper write that reports fewer than one
 * affected row counts as a failure. Ids come from Sequence, and the operation time is read through
 * fscMerchantMapper.getDBDate.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeChannelMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeeChannelPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("fscMerchantPayeeChannelAtomService")
public class FscMerchantPayeeChannelAtomServiceImpl implements FscMerchantPayeeChannelAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantPayeeChannelAtomServiceImpl.class);

    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    public FscMerchantPayeeChannelAtomRspBO queryPayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();

        FscMerchantPayeeChannelPO queryReqPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, queryReqPo);

        List<FscMerchantPayeeChannelPO> payChannelPos = fscMerchantPayeeChannelMapper.getList(queryReqPo);
        if (CollectionUtils.isEmpty(payChannelPos)) {
            log.error("根据入参：{}，查询支付渠道配置为空", JSON.toJSONString(reqBo));
            retBo.setRespCode("194306");
            retBo.setRespDesc("查询支付渠道配置为空");
            return retBo;
        }

        List<FscMerchantPayeeChannelDataBO> payChannels = new ArrayList<>();
        for (FscMerchantPayeeChannelPO channelPo : payChannelPos) {
            FscMerchantPayeeChannelDataBO dataBo = new FscMerchantPayeeChannelDataBO();
            BeanUtils.copyProperties(channelPo, dataBo);
            payChannels.add(dataBo);
        }

        retBo.setPayChannels(payChannels);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    @Override
    public FscMerchantPayeeChannelAtomRspBO addPayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        String validateMerchantStr = validateMerchant(reqBo.getMerchantId());
        if (!StringUtils.isEmpty(validateMerchantStr)) {
            retBo.setRespCode("194306");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }

        FscMerchantPayeeChannelPO validateReqPo = new FscMerchantPayeeChannelPO();
        validateReqPo.setMerchantId(reqBo.getMerchantId());
        validateReqPo.setPayChannel(reqBo.getPayChannel());

        // The filter holds only merchantId and payChannel, so any existing row for that pair,
        // whatever its id, blocks the add.
        FscMerchantPayeeChannelPO validateRetPo = fscMerchantPayeeChannelMapper.getModelBy(validateReqPo);
        if (null != validateRetPo) {
            log.error("商户[{}]，已配置支付渠道[{}]，不可重复配置", reqBo.getMerchantId(), reqBo.getPayChannel());
            retBo.setRespCode("194306");
            retBo.setRespDesc("商户已配置此支付渠道，不可重复配置");
            return retBo;
        }

        // The id is generated before the insert so that it can be stored in the row and returned
        // in retBo.id after a successful write.
        Long id = Sequence.getInstance().nextId();
        Date nowTime = fscMerchantMapper.getDBDate();

        FscMerchantPayeeChannelPO addPayChannelReqPo = new FscMerchantPayeeChannelPO();
        // The bulk copy runs first so that the explicit sets after it win. The operator fields
        // come from the caller's name and userId, and the id and operTime come from the values
        // allocated above.
        BeanUtils.copyProperties(reqBo, addPayChannelReqPo);
        addPayChannelReqPo.setId(id);
        addPayChannelReqPo.setOperTime(nowTime);
        addPayChannelReqPo.setOperName(reqBo.getName());
        addPayChannelReqPo.setOperId(reqBo.getUserId());

        int result = fscMerchantPayeeChannelMapper.insert(addPayChannelReqPo);
        // On a failed insert the response carries no id, so callers cannot mistake it for a
        // created row.
        if (result < 1) {
            log.error("支付机构配置信息入表失败：返回值小于1");
            retBo.setRespCode("194306");
            retBo.setRespDesc("支付机构配置信息入表失败：返回值小于1");
            return retBo;
        }
        retBo.setId(id);
        return retBo;
    }

    @Override
    public FscMerchantPayeeChannelAtomRspBO updatePayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        String validateMerchantStr = validateMerchant(reqBo.getMerchantId());
        if (!StringUtils.isEmpty(validateMerchantStr)) {
            retBo.setRespCode("194306");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }

        if (null == reqBo.getId()) {
            retBo.setRespCode("194306");
            retBo.setRespDesc("更新支付机构配置，主键ID不能为空");
            return retBo;
        }

        FscMerchantPayeeChannelPO ownReqPo = new FscMerchantPayeeChannelPO();
        ownReqPo.setId(reqBo.getId());
        ownReqPo.setMerchantId(reqBo.getMerchantId());
        if (null == fscMerchantPayeeChannelMapper.getModelBy(ownReqPo)) {
            log.error("商户[{}]下不存在支付机构配置[{}]", reqBo.getMerchantId(), reqBo.getId());
            retBo.setRespCode("194306");
            retBo.setRespDesc("商户下不存在此支付机构配置");
            return retBo;
        }

        // Duplicate checking runs only when a new payChannel is supplied. A match with the same id
        // is the row being edited and is allowed, and any other id is rejected. Example: merchant
        // 5 has row 10 on channel A and row 11 on channel B. Changing row 10 to B finds row 11,
        // whose id differs, so it fails. Changing row 10 to A finds only row 10, so it passes.
        if (null != reqBo.getPayChannel()) {
            FscMerchantPayeeChannelPO validateReqPo = new FscMerchantPayeeChannelPO();
            validateReqPo.setMerchantId(reqBo.getMerchantId());
            validateReqPo.setPayChannel(reqBo.getPayChannel());
            List<FscMerchantPayeeChannelPO> validateRetPos = fscMerchantPayeeChannelMapper.getList(validateReqPo);
            if (!CollectionUtils.isEmpty(validateRetPos)) {
                for (FscMerchantPayeeChannelPO validateRetPo : validateRetPos) {
                    if (!reqBo.getId().equals(validateRetPo.getId())) {
                        log.error("商户[{}]，已配置支付渠道[{}]，不可重复配置", reqBo.getMerchantId(), reqBo.getPayChannel());
                        retBo.setRespCode("194306");
                        retBo.setRespDesc("商户已配置此支付渠道，不可重复配置");
                        return retBo;
                    }
                }
            }
        }

        Date nowTime = fscMerchantMapper.getDBDate();

        FscMerchantPayeeChannelPO updatePayChannelReqPo = new FscMerchantPayeeChannelPO();
        // The copy carries reqBo.id into the PO, and updateById uses that id to choose the row.
        // The operator fields are then overwritten in the same way as in addPayChannel.
        BeanUtils.copyProperties(reqBo, updatePayChannelReqPo);
        updatePayChannelReqPo.setOperTime(nowTime);
        updatePayChannelReqPo.setOperName(reqBo.getName());
        updatePayChannelReqPo.setOperId(reqBo.getUserId());

        int result = fscMerchantPayeeChannelMapper.updateById(updatePayChannelReqPo);
        if (result < 1) {
            log.error("支付机构配置信息更新失败：返回值小于1");
            retBo.setRespCode("194306");
            retBo.setRespDesc("支付机构配置信息更新失败：返回值小于1");
            return retBo;
        }
        retBo.setId(reqBo.getId());
        return retBo;
    }

    @Override
    public FscMerchantPayeeChannelAtomRspBO deletePayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        String validateMerchantStr = validateMerchant(reqBo.getMerchantId());
        if (!StringUtils.isEmpty(validateMerchantStr)) {
            retBo.setRespCode("194306");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }

        if (null == reqBo.getId()) {
            retBo.setRespCode("194306");
            retBo.setRespDesc("删除支付机构配置，主键ID不能为空");
            return retBo;
        }

        FscMerchantPayeeChannelPO deletePayChannelReqPo = new FscMerchantPayeeChannelPO();
        // The id and the merchantId validated above are both part of the delete filter.
        deletePayChannelReqPo.setId(reqBo.getId());
        deletePayChannelReqPo.setMerchantId(reqBo.getMerchantId());

        int result = fscMerchantPayeeChannelMapper.deleteBy(deletePayChannelReqPo);
        if (result < 1) {
            log.error("删除支付机构配置信息失败：返回值小于1");
            retBo.setRespCode("194306");
            retBo.setRespDesc("删除支付机构配置信息失败：返回值小于1");
            return retBo;
        }
        retBo.setId(reqBo.getId());
        return retBo;
    }

    @Override
    public FscMerchantPayeeChannelAtomRspBO queryPage(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        List<FscMerchantPayeeChannelDataBO> rows = new ArrayList<>();
        com.ohaotian.plugin.db.Page<FscMerchantPayeeChannelPO> page = getPage(reqBo);

        FscMerchantPayeeChannelPO queryPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, queryPo);
        // The page object passed in here is also read afterwards for the totals set on the
        // response.
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getListPage(queryPo, page);

        FscMerchantPO merchantPo = new FscMerchantPO();
        merchantPo.setMerchantId(reqBo.getMerchantId());
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);

        if (!CollectionUtil.isEmpty(channelPos)) {
            for (FscMerchantPayeeChannelPO channelPo : channelPos) {
                FscMerchantPayeeChannelDataBO dataBo = new FscMerchantPayeeChannelDataBO();
                BeanUtils.copyProperties(channelPo, dataBo);

                // The operator fields stored on the row are exposed under the
                // updateOper/updateTime names. The operId is turned into a string, and operTime is
                // formatted with the Joda pattern yyyy-MM-dd HH:mm:ss.
                dataBo.setUpdateOperName(channelPo.getOperName());
                dataBo.setUpdateOperId(channelPo.getOperId().toString());
                dataBo.setUpdateTime(new DateTime(channelPo.getOperTime()).toString("yyyy-MM-dd HH:mm:ss"));
                // If no merchant matches, merchantPo is null here, and the remark is left empty.
                dataBo.setRemark(null == merchantPo ? null : merchantPo.getRemark());

                rows.add(dataBo);
            }
        }

        // Request properties such as paging fields are copied onto the response first. The code,
        // description, rows and totals set after it take precedence.
        BeanUtils.copyProperties(reqBo, retBo);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        retBo.setRows(rows);
        // total is the number of pages and recordsTotal is the number of matching rows, both read
        // from the page after getListPage has used it.
        retBo.setTotal(page.getTotalPages());
        retBo.setRecordsTotal(page.getTotalCount());

        return retBo;
    }

    /**
     * A pageNo above 1 is passed to the Page constructor together with the requested pageSize.
     * Otherwise the request is copied onto a new Page, a pageNo below 1 becomes 1, and a pageSize
     * below 1 becomes 10. For example, pageNo 0 with pageSize 0 gives page 1 of size 10.
     */
    private com.ohaotian.plugin.db.Page<FscMerchantPayeeChannelPO> getPage(FscMerchantPayeeChannelAtomReqBO reqBo) {
        if (reqBo.getPageNo() > 1) {
            return new com.ohaotian.plugin.db.Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        } else {
            com.ohaotian.plugin.db.Page<FscMerchantPayeeChannelPO> page = new com.ohaotian.plugin.db.Page<>();
            BeanUtils.copyProperties(reqBo, page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
            return page;
        }
    }

    /**
     * Returns a message when no merchant matches or its delFlag equals MerchantDeleteFlag.YES, and
     * returns null when the merchant is usable. Callers treat any non-empty result as a rejection.
     */
    private String validateMerchant(Long merhcantId) {
        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setMerchantId(merhcantId);
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryReqBo);
        if (merchantPo == null || FscConstants.MerchantDeleteFlag.YES.equals(merchantPo.getDelFlag())) {
            log.info("商户不存在");
            return "商户不存在";
        }
        return null;
    }

}
