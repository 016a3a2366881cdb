/*
 * Resolves test2 in two steps: test1 goes to ExternalService, whose test2 becomes the key for
 * DaoMapper.select, and the row's test2 is written onto the caller's object. BusiServiceImpl
 * reaches it as the last internal step.
 */
package com.zenronix.fsc.service.atom.impl;

import com.zenronix.fsc.atom.api.AtomService;
import com.zenronix.fsc.atom.api.bo.AtomServiceBO;
import com.zenronix.fsc.dao.DaoMapper;
import com.zenronix.fsc.dao.po.DaoPO;
import com.zenronix.fsc.external.api.ExternalService;
import com.zenronix.fsc.external.api.bo.ExternalBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AtomServiceImpl implements AtomService {

    @Autowired
    private DaoMapper daoMapper;

    @Autowired
    private ExternalService externalService;

    @Override
    public AtomServiceBO test(AtomServiceBO atomServiceBO) {

        // 调用外部服务
        ExternalBO externalBO = new ExternalBO();
        // 属性转换
        externalBO.setTest1(atomServiceBO.getTest1());
        externalBO = externalService.test(externalBO);

        // 调用dao服务
        DaoPO daoPO = new DaoPO();
        // The query input is the external result rather than the caller's test1, so the external
        // call must come first.
        daoPO.setTest1(externalBO.getTest2());
        daoPO = daoMapper.select(daoPO);

        // 属性转换
        atomServiceBO.setTest2(daoPO.getTest2());
        return atomServiceBO;
    }
}
