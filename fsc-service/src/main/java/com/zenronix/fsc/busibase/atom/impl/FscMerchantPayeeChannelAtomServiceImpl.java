/*
 * Manages a merchant's payment-channel configuration rows: listing them, adding, updating and
 * deleting one, and returning paged results. It uses a channel mapper for the rows and a merchant
 * mapper for merchant lookups and the database clock. Add, update and delete first call
 * validateMerchant with the request's merchant and tenant. Only after that check passes do they
 * run a single mapper write, and they report failure when that write affects fewer than one row.
 * Validation and write failures come back in the response BO as code "194306" with a message, and
 * success is "0000". Request and persistence objects are converted with BeanUtils, so only
 * properties whose names and types match are carried across.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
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

/**
 * 商户账号支付渠道配置原子服务实现类
 */
@Service("fscMerchantPayeeChannelAtomService")
public class FscMerchantPayeeChannelAtomServiceImpl implements FscMerchantPayeeChannelAtomService {
    private final static Logger log = LoggerFactory.getLogger(FscMerchantPayeeChannelAtomServiceImpl.class);

    @Autowired
    private FscMerchantPayeeChannelMapper fscMerchantPayeeChannelMapper;

    /**
     * Besides merchant lookups, this mapper also supplies getDBDate, which stamps operTime on
     * writes with the database's time rather than the JVM clock.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * Every matching request property is copied into the query object, and the mapper's getList
     * builds its filter from that object. Each resulting row is converted into a data BO, and list
     * order is kept.
     */
    @Override
    public FscMerchantPayeeChannelAtomRspBO queryPayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();

        FscMerchantPayeeChannelPO queryReqPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, queryReqPo);
        List<FscMerchantPayeeChannelPO> payChannelPos = fscMerchantPayeeChannelMapper.getList(queryReqPo);
        // A null list and an empty list both count as no configuration, and in that case
        // payChannels is left unset on the response.
        if(CollectionUtils.isEmpty(payChannelPos)) {
            log.error("根据入参：{}，查询支付渠道配置为空", JSON.toJSONString(reqBo));
            retBo.setRespCode("194306");
            retBo.setRespDesc("查询支付渠道配置为空");
            return retBo;
        }

        List<FscMerchantPayeeChannelDataBO> payChannels = new ArrayList<>();
        for(FscMerchantPayeeChannelPO channelPo : payChannelPos) {
            FscMerchantPayeeChannelDataBO dataBo = new FscMerchantPayeeChannelDataBO();
            BeanUtils.copyProperties(channelPo, dataBo);
            payChannels.add(dataBo);
        }

        retBo.setPayChannels(payChannels);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        return retBo;
    }

    /**
     * The success code is set up front and overwritten on each early return. The steps run in
     * order: merchant check, duplicate check, id generation, then insert.
     */
    @Override
    public FscMerchantPayeeChannelAtomRspBO addPayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        String validateMerchantStr = validateMerchant(reqBo.getMerchantId(), reqBo.getSysTenantId());
        if (!StringUtils.isEmpty(validateMerchantStr)) {
            retBo.setRespCode("194306");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }

        // The duplicate check matches only merchantId, payChannel and tenant, so other request
        // fields cannot make an otherwise identical channel count as new.
        FscMerchantPayeeChannelPO validateReqPo = new FscMerchantPayeeChannelPO();
        validateReqPo.setMerchantId(reqBo.getMerchantId());
        validateReqPo.setPayChannel(reqBo.getPayChannel());
        validateReqPo.setSysTenantId(reqBo.getSysTenantId());
        FscMerchantPayeeChannelPO validateRetPo = fscMerchantPayeeChannelMapper.getModelBy(validateReqPo);
        if(null != validateRetPo) {
            log.error("商户[{}]，已配置支付渠道[{}]，不可重复配置", reqBo.getMerchantId(), reqBo.getPayChannel());
            retBo.setRespCode("194306");
            retBo.setRespDesc("商户已配置此支付渠道，不可重复配置");
            return retBo;
        }

        // The id is generated before the insert so it can be placed on the row and returned in the
        // response without reading the row back.
        Long id = Sequence.getInstance().nextId();
        Date nowTime = fscMerchantMapper.getDBDate();
        FscMerchantPayeeChannelPO addPayChannelReqPo = new FscMerchantPayeeChannelPO();
        // copyProperties runs first so the explicit id and operator fields set after it replace
        // any same-named values copied from the request. The operator name and id come from the
        // request's name and userId.
        BeanUtils.copyProperties(reqBo, addPayChannelReqPo);
        addPayChannelReqPo.setId(id);
        addPayChannelReqPo.setOperTime(nowTime);
        addPayChannelReqPo.setOperName(reqBo.getName());
        addPayChannelReqPo.setOperId(reqBo.getUserId());

        int result = fscMerchantPayeeChannelMapper.insert(addPayChannelReqPo);
        if(result < 1) {
            log.error("支付机构配置信息入表失败：返回值小于1");
            retBo.setRespCode("194306");
            retBo.setRespDesc("支付机构配置信息入表失败：返回值小于1");
            return retBo;
        }

        retBo.setId(id);
        return retBo;
    }

    /**
     * The merchant check runs before the id check. A missing id under a nonexistent merchant
     * therefore reports "商户不存在" rather than the missing-id message.
     */
    @Override
    public FscMerchantPayeeChannelAtomRspBO updatePayChannel(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        String validateMerchantStr = validateMerchant(reqBo.getMerchantId(), reqBo.getSysTenantId());
        if (!StringUtils.isEmpty(validateMerchantStr)) {
            retBo.setRespCode("194306");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }


        if(null == reqBo.getId()) {
            retBo.setRespCode("194306");
            retBo.setRespDesc("更新支付机构配置，主键ID不能为空");
            return retBo;
        }

        Date nowTime = fscMerchantMapper.getDBDate();
        // All matching request properties are copied, then the operator fields and database time
        // are applied. updateById locates the row by the id checked above.
        FscMerchantPayeeChannelPO updatePayChannelReqPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, updatePayChannelReqPo);
        updatePayChannelReqPo.setOperTime(nowTime);
        updatePayChannelReqPo.setOperName(reqBo.getName());
        updatePayChannelReqPo.setOperId(reqBo.getUserId());

        int result = fscMerchantPayeeChannelMapper.updateById(updatePayChannelReqPo);
        // A result of zero covers an id that matches no row. The caller sees "194306" rather than
        // an exception.
        if(result < 1) {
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

        String validateMerchantStr = validateMerchant(reqBo.getMerchantId(), reqBo.getSysTenantId());
        if (!StringUtils.isEmpty(validateMerchantStr)) {
            retBo.setRespCode("194306");
            retBo.setRespDesc(validateMerchantStr);
            return retBo;
        }

        if(null == reqBo.getId()) {
            retBo.setRespCode("194306");
            retBo.setRespDesc("删除支付机构配置，主键ID不能为空");
            return retBo;
        }

        // The delete is filtered by id, tenant and the merchantId validated above.
        FscMerchantPayeeChannelPO deletePayChannelReqPo = new FscMerchantPayeeChannelPO();
        deletePayChannelReqPo.setId(reqBo.getId());
        deletePayChannelReqPo.setMerchantId(reqBo.getMerchantId());
        deletePayChannelReqPo.setSysTenantId(reqBo.getSysTenantId());

        // An id that exists only under another merchant or tenant fails these filters, so it
        // deletes nothing and is reported as a failure.
        int result = fscMerchantPayeeChannelMapper.deleteBy(deletePayChannelReqPo);
        if(result < 1) {
            log.error("删除支付机构配置信息失败：返回值小于1");
            retBo.setRespCode("194306");
            retBo.setRespDesc("删除支付机构配置信息失败：返回值小于1");
            return retBo;
        }
        retBo.setId(reqBo.getId());
        return retBo;
    }

    /**
     * Request properties act as the list filter, and the page from getPage sets the window. The
     * total and recordsTotal fields are read from that same page object after getListPage has
     * received it.
     */
    @Override
    public FscMerchantPayeeChannelAtomRspBO queryPage(FscMerchantPayeeChannelAtomReqBO reqBo) {
        FscMerchantPayeeChannelAtomRspBO retBo = new FscMerchantPayeeChannelAtomRspBO();
        List<FscMerchantPayeeChannelDataBO> rows = new ArrayList<>();

        Page<FscMerchantPayeeChannelPO> page = getPage(reqBo);
        FscMerchantPayeeChannelPO queryPo = new FscMerchantPayeeChannelPO();
        BeanUtils.copyProperties(reqBo, queryPo);
        List<FscMerchantPayeeChannelPO> channelPos = fscMerchantPayeeChannelMapper.getListPage(queryPo, page);

        FscMerchantPO merchantPo = new FscMerchantPO();
        merchantPo.setMerchantId(reqBo.getMerchantId());
        merchantPo.setSysTenantId(reqBo.getSysTenantId());
        // The merchant is looked up once, and its remark is copied onto every row. If no merchant
        // matches, the remark is left empty.
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);

        if(!CollectionUtil.isEmpty(channelPos)) {
            for(FscMerchantPayeeChannelPO channelPo : channelPos) {
                FscMerchantPayeeChannelDataBO dataBo = new FscMerchantPayeeChannelDataBO();
                BeanUtils.copyProperties(channelPo, dataBo);
                // Operator name, id and time are copied under update-named fields. The time is
                // formatted with Joda, so an operTime of 09:05:03 on the 7th becomes "yyyy-MM-dd
                // 09:05:03" with that date filled in.
                dataBo.setUpdateOperName(channelPo.getOperName());
                dataBo.setUpdateOperId(channelPo.getOperId().toString());
                dataBo.setUpdateTime(new DateTime(channelPo.getOperTime()).toString("yyyy-MM-dd HH:mm:ss"));
                dataBo.setRemark(null == merchantPo ? null : merchantPo.getRemark());
                rows.add(dataBo);
            }
        }

        // Request properties are copied onto the response first, so the code, rows and totals set
        // afterwards replace any same-named values from the request.
        BeanUtils.copyProperties(reqBo, retBo);
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        retBo.setRows(rows);
        retBo.setTotal(page.getTotalPages());
        retBo.setRecordsTotal(page.getTotalCount());
        return retBo;
    }

    /**
     * A page number above 1 builds the page straight from the request's page number and size. For
     * page number 1 or less, request properties are copied onto a fresh page, and values below 1
     * are clamped. For example, pageNo 0 with pageSize 0 becomes page 1 of size 10, and pageNo 1
     * with pageSize 20 stays as is. A request of pageNo 3 with pageSize 20 gives Page(3, 20).
     */
    private Page<FscMerchantPayeeChannelPO> getPage(FscMerchantPayeeChannelAtomReqBO reqBo) {
        if(reqBo.getPageNo() > 1) {
            return new Page(reqBo.getPageNo(), reqBo.getPageSize());
        }
        Page<FscMerchantPayeeChannelPO> page = new Page<>();
        BeanUtils.copyProperties(reqBo, page);
        if(page.getPageNo() < 1) {
            page.setPageNo(1);
        }

        if(page.getPageSize() < 1) {
            page.setPageSize(10);
        }
        return page;
    }

    /**
     * 校验商户，商户不存在或已删除时返回错误信息，否则返回null
     */
    private String validateMerchant(Long merhcantId, Long sysTenantId) {
        // The lookup is scoped by both merchant id and tenant, so a merchant under a different
        // tenant is reported as missing. The returned message goes directly into the caller's
        // respDesc.
        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setMerchantId(merhcantId);
        queryReqBo.setSysTenantId(sysTenantId);
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(queryReqBo);
        // equals is called on the constant, so a null delFlag counts as not deleted. A missing
        // merchant and a deleted merchant produce the same message.
        if (null == merchantPo || FscConstants.MerchantDeleteFlag.YES.equals(merchantPo.getDelFlag())) {
            log.info("商户不存在");
            return "商户不存在";
        }
        return null;
    }

    /**
     * This overload looks the merchant up by merchantId alone, without a tenant filter. Apart from
     * that scope, its absent and deleted checks and its message match the two-argument version.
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
