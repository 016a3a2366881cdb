/*
 * Fetches one accessory template by its code and copies it into the response. Every outcome is
 * reported through respCode instead of an exception: 0001 for a null request or blank code, 18000
 * when no row matches, and 0000 when a template is found.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.QryAccessoryTemplateInfoService;
import com.zenronix.fsc.settle.busi.api.bo.QryAccessoryTemplateInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QryAccessoryTemplateInfoRspBO;
import com.zenronix.fsc.settle.dao.AccessoryTemplateMapper;
import com.zenronix.fsc.settle.dao.po.AccessoryTemplate;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 按编号查询附件模板(名称、文件地址)。
 */
@Service
public class QryAccessoryTemplateInfoServiceImpl implements QryAccessoryTemplateInfoService {
    private static final Logger logger = LoggerFactory.getLogger(QryAccessoryTemplateInfoServiceImpl.class);

    @Autowired
    private AccessoryTemplateMapper accessoryTemplateMapper;

    @Override
    public QryAccessoryTemplateInfoRspBO qryAccessoryTemplateByCode(QryAccessoryTemplateInfoReqBO reqBO) {
        QryAccessoryTemplateInfoRspBO rspBO = new QryAccessoryTemplateInfoRspBO();
        // Validation returns early with code 0001, so the mapper is never called with a blank
        // code.
        if (reqBO == null || !StringUtils.hasText(reqBO.getAccessoryCode())) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("附件模板编号[accessoryCode]不能为空");
            return rspBO;
        }
        AccessoryTemplate query = new AccessoryTemplate();
        query.setAccessoryCode(reqBO.getAccessoryCode());
        // The result is used without a null check, so the mapper must return an empty list, never
        // null, when nothing matches.
        List<AccessoryTemplate> templates = accessoryTemplateMapper.getList(query);
        if (templates.isEmpty()) {
            logger.info("附件模板不存在：{}", reqBO.getAccessoryCode());
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("附件模板不存在：" + reqBO.getAccessoryCode());
            return rspBO;
        }
        // If several rows share the code, only the first in the mapper's order is used;
        // copyProperties fills the response properties whose names and types match the template's.
        BeanUtils.copyProperties(templates.get(0), rspBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
