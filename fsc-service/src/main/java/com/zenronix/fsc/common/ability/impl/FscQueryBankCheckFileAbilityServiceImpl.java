/*
 * Runs a paged query of bank reconciliation files, but only when the request's isprofess flag is
 * "0". Request fields are copied by name into a PO that filters the query and orders it by
 * create_time. Each row is mapped to an ability BO with a download URL, a display file name and a
 * running sort number. Page totals are read back from the Page object after the query. Any other
 * flag value returns a success code with a refusal message and no rows.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscQueryBankCheckFileAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankCheckFileAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscQueryBankCheckFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryBankCheckFileAbilityRspBO;
import com.zenronix.fsc.dao.FscBankCheckFileMapper;
import com.zenronix.fsc.po.FscBankCheckFilePO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 银行对账文件列表查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryBankCheckFileAbilityService")
public class FscQueryBankCheckFileAbilityServiceImpl implements FscQueryBankCheckFileAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscQueryBankCheckFileAbilityServiceImpl.class);
    @Autowired
    private FscBankCheckFileMapper fscBankCheckFileMapper;

    /**
     * Prefix from the fastdfs.download.url property, joined in front of the stored path to build
     * each file link.
     */
    @Value("${fastdfs.download.url}")
    private String fastdfsDownloadUrl;


    @PostMapping("queryBankCheckFile")
    @Override
    public FscQueryBankCheckFileAbilityRspBO queryBankCheckFile(@RequestBody FscQueryBankCheckFileAbilityReqBO reqBO) {
        log.debug("银行对账文件查询入参[reqBO]:{}",reqBO);
        FscQueryBankCheckFileAbilityRspBO rspBO = new FscQueryBankCheckFileAbilityRspBO();
        FscBankCheckFilePO fscBankCheckFileItemPO = new FscBankCheckFilePO();
        // The Page carries the paging parameters into the mapper, and its total count is read
        // afterwards for the response.
        Page<FscBankCheckFilePO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscBankCheckFilePO> fscBankCheckFilePOS = new ArrayList<>();

        // Only "0" is allowed to query; null or any other value takes the else branch.
        if("0".equals(reqBO.getIsprofess())){
            fscBankCheckFileItemPO.setFileName(reqBO.getFileName());
            // This reassignment replaces the PO built above, so the fileName set on the previous
            // line does not carry over; the filter fields come only from this JSON copy.
            fscBankCheckFileItemPO = JSON.parseObject(JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), FscBankCheckFilePO.class);
            // Sorting by create_time is fixed on every query; callers cannot choose an order.
            fscBankCheckFileItemPO.setOrderBy("create_time");
            log.debug("银行对账文件查询实际传入入参[fscBankCheckFileItemPO],[page]:{},{}",fscBankCheckFileItemPO,page);
            fscBankCheckFilePOS = fscBankCheckFileMapper.queryLike(fscBankCheckFileItemPO, page);
            log.debug("查询结果:{}",fscBankCheckFilePOS);
            long num =1L;
            List<FscBankCheckFileAbilityBO> fscBankCheckAbilityBOS = new ArrayList<>();
            for (FscBankCheckFilePO fscBankCheckFilePO : fscBankCheckFilePOS) {
                FscBankCheckFileAbilityBO fscBankCheckAbilityBO = new FscBankCheckFileAbilityBO();
                BeanUtils.copyProperties(fscBankCheckFilePO, fscBankCheckAbilityBO);
                if(ObjectUtil.isNotEmpty(fscBankCheckFilePO.getAttachmentUrl())) {
                    // The stored path is cut from the first "/group", so it must contain that
                    // text; for example, "x/group1/M00/a.pdf" becomes prefix +
                    // "/group1/M00/a.pdf".
                    fscBankCheckAbilityBO.setFileUrl(fastdfsDownloadUrl + fscBankCheckFilePO.getAttachmentUrl().substring(fscBankCheckFilePO.getAttachmentUrl().indexOf("/group")));
                }
                // The attachment name replaces whatever fileName the bean copy set.
                fscBankCheckAbilityBO.setFileName(fscBankCheckFilePO.getAttachmentName());
                // Numbering restarts at 1 on every page; for example, the first row of page 2 is
                // still 1.
                fscBankCheckAbilityBO.setSortNo(num++);
                fscBankCheckAbilityBOS.add(fscBankCheckAbilityBO);
            }
    
            rspBO.setRows(fscBankCheckAbilityBOS);
            rspBO.setPageNo(reqBO.getPageNo());
            // The same total fills both recordsTotal and total for the paging client.
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalCount());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } else {
            // The refusal still reports code "0000", so callers must read respDesc or the empty
            // rows to tell it from a real result.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("非运营单位不可查");
            return rspBO;
        }

    }
}
