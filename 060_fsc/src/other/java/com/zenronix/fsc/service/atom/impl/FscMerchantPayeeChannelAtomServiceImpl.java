/*
 * Manages a merchant's payee channel records through FscMerchantPayeeChannelMapper: filtered
 * lookup, paged listing, add, update and delete. Add, update and delete first call
 * validateMerchant, which rejects a merchant id that has no merchant row or whose delete flag
 * equals MerchantDeleteFlag.YES. Add also refuses a second row with the same merchant id and pay
 * channel. The checks report failure in the response object with respCode "180000" and a message;
 * success carries "0000" and "成功". The write paths stamp the operator name, operator id and
 * database time onto the row.
 */
package com.zenronix.fsc.service.atom.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeChannelAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeChannelAtomRspBO;
import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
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
        // Same-named properties of the request are copied into the PO that serves as the filter
        // for getList.
        BeanUtils.copyProperties(reqBo, queryReqPo);
        List<FscMerchantPayeeChannelPO> payChannelPos = fscMerchantPayeeChannelMapper.getList(queryReqPo);
        // A null or empty result counts as a failure here, while queryPage returns an empty rows
        // list with a success code.
        if (CollectionUtils.isEmpty(payChannelPos)) {
            log.error("根据入参：{}，查询支付渠道配置为空", JSON.toJSONString(reqBo));
            retBo.setRespCode("180000");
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
        // The response starts as a success and each failing check overwrites the code and
        // description. On success, only the new id is added afterwards.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // validateMerchant returns null when the merchant is usable. StringUtils.isEmpty treats
        // null as empty, so null means the check passed.
        String validateMerchantStr = validateMerchant(reqBo.getMerchantId());
        if(!StringUtils.isEmpty(validateMerchantStr)){
            retBo.setRespCode("180000");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }
        // The duplicate check is keyed on merchant id plus pay channel, so any row returned by
        // getModelBy means this pair is already configured.
        FscMerchantPayeeChannelPO validateReqPo = new FscMerchantPayeeChannelPO();
        validateReqPo.setMerchantId(reqBo.getMerchantId());
        validateReqPo.setPayChannel(reqBo.getPayChannel());
        FscMerchantPayeeChannelPO validateRetPo = fscMerchantPayeeChannelMapper.getModelBy(validateReqPo);
        if (null != validateRetPo) {
            log.error("商户[{}]，已配置支付渠道[{}]，不可重复配置", reqBo.getMerchantId(), reqBo.getPayChannel());
            retBo.setRespCode("180000");
            retBo.setRespDesc("商户[" + reqBo.getMerchantId() + "]，已配置支付渠道[" + reqBo.getPayChannel() + "]，不可重复配置");
            return retBo;
        }
        // The id is generated in the application before the insert, so it can go back in the
        // response without reading the row again.
        Long id = Sequence.getInstance().nextId();
        // The operation time comes from the database clock, not the JVM clock.
        Date nowTime = fscMerchantMapper.getDBDate();
        FscMerchantPayeeChannelPO addPayChannelReqPo = new FscMerchantPayeeChannelPO();
        // The copy comes first so that the explicit id, time and operator settings below override
        // any same-named values from the request. operName comes from the request's name and
        // operId from its userId.
        BeanUtils.copyProperties(reqBo, addPayChannelReqPo);
        addPayChannelReqPo.setId(id);
        addPayChannelReqPo.setOperTime(nowTime);
        addPayChannelReqPo.setOperName(reqBo.getName());
        addPayChannelReqPo.setOperId(reqBo.getUserId());
        int result = fscMerchantPayeeChannelMapper.insert(addPayChannelReqPo);
        if (result < 1) {
            log.error("支付机构配置信息入表失败：返回值小于1");
            retBo.setRespCode("180000");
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
        if(!StringUtils.isEmpty(validateMerchantStr)){
            retBo.setRespCode("180000");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }
        // The id check runs after merchant validation, so a request with an unknown merchant and
        // no id gets the merchant message.
        if (null == reqBo.getId()) {
            retBo.setRespCode("180000");
            retBo.setRespDesc("更新支付机构配置，主键ID不能为空");
            return retBo;
        }
        Date nowTime = fscMerchantMapper.getDBDate();
        FscMerchantPayeeChannelPO updatePayChannelReqPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, updatePayChannelReqPo);
        updatePayChannelReqPo.setOperTime(nowTime);
        updatePayChannelReqPo.setOperName(reqBo.getName());
        updatePayChannelReqPo.setOperId(reqBo.getUserId());
        // A count below 1 means the mapper updated no row for this id, and it is reported as
        // failure.
        int result = fscMerchantPayeeChannelMapper.updateById(updatePayChannelReqPo);
        if (result < 1) {
            log.error("支付机构配置信息更新失败：返回值小于1");
            retBo.setRespCode("180000");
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
        if(!StringUtils.isEmpty(validateMerchantStr)){
            retBo.setRespCode("180000");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }
        if (null == reqBo.getId()) {
            retBo.setRespCode("180000");
            retBo.setRespDesc("删除支付机构配置，主键ID不能为空");
            return retBo;
        }
        // Only id is set on the delete filter. The request's merchant id is used only by
        // validateMerchant and does not narrow the delete.
        FscMerchantPayeeChannelPO deletePayChannelReqPo = new FscMerchantPayeeChannelPO();
        deletePayChannelReqPo.setId(reqBo.getId());
        int result = fscMerchantPayeeChannelMapper.deleteBy(deletePayChannelReqPo);
        if (result < 1) {
            log.error("删除支付机构配置信息失败：返回值小于1");
            retBo.setRespCode("180000");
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
        // getPage normalises the requested page number and size before the paged query.
        Page<FscMerchantPayeeChannelPO> page = getPage(reqBo);
        FscMerchantPayeeChannelPO queryPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, queryPo);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getListPage(queryPo, page);
        //根据商户id查出商户备注放到响应里
        FscMerchantPO merchantPo = new FscMerchantPO();
        merchantPo.setMerchantId(reqBo.getMerchantId());
        // The merchant is read once, and its remark is copied onto every returned row.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);

        if(!CollectionUtil.isEmpty(channelPos)){
            for (FscMerchantPayeeChannelPO channelPo : channelPos) {
                FscMerchantPayeeChannelDataBO dataBo = new FscMerchantPayeeChannelDataBO();
                BeanUtils.copyProperties(channelPo, dataBo);
                //将channelpo中数据库返回的operId/oper放到bo中, 转为前端页面显示的字段值
                dataBo.setUpdateOperName(channelPo.getOperName());
                // operId is converted to a String for the display field.
                dataBo.setUpdateOperId(channelPo.getOperId().toString());
                //将date日期转为String
                dataBo.setUpdateTime(new DateTime(channelPo.getOperTime()).toString("yyyy-MM-dd HH:mm:ss"));
                //设置备注
                dataBo.setRemark(merchantPo.getRemark());
                rows.add(dataBo);
            }
        }
        // Request properties are copied into the response first, then code, rows and totals are
        // set. Total is the page count and recordsTotal is the row count, both read from the Page
        // passed to getListPage.
        BeanUtils.copyProperties(reqBo, retBo);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        retBo.setRows(rows);
        retBo.setTotal(page.getTotalPages());
        retBo.setRecordsTotal(page.getTotalCount());
        return retBo;
    }

    /**
     * A page number above 1 builds the Page directly from the request, without checking pageSize.
     * Otherwise the properties are copied and defaults fill in. For example, pageNo 0 with
     * pageSize 0 gives page 1 of size 10, and pageNo 3 with pageSize 20 gives Page(3, 20).
     */
    private Page<FscMerchantPayeeChannelPO> getPage(FscMerchantPayeeChannelAtomReqBO reqBo) {
        if (reqBo.getPageNo() > 1) {
            return new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        }
        Page<FscMerchantPayeeChannelPO> page = new Page<>();
        BeanUtils.copyProperties(reqBo, page);
        if (page.getPageNo() < 1) {
            page.setPageNo(1);
        }
        if (page.getPageSize() < 1) {
            page.setPageSize(10);
        }
        return page;
    }

    /**
     * Returns null when a merchant row exists and is not flagged deleted; otherwise it returns the
     * message "商户不存在". A row whose delFlag equals MerchantDeleteFlag.YES is treated the same as a
     * missing row.
     */
    private String validateMerchant(Long merhcantId){
        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setMerchantId(merhcantId);
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryReqBo);
        if(merchantPo==null || FscConstants.MerchantDeleteFlag.YES.equals(merchantPo.getDelFlag())){
            log.info("商户不存在");
            return "商户不存在";
        }
        return null;
    }
}
