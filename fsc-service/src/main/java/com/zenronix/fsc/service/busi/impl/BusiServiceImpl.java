/*
 * Bridges BusiService to AtomService: it copies test1 into a fresh AtomServiceBO, calls the atom
 * layer, and writes the returned test2 onto the incoming object, which it returns.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.atom.api.AtomService;
import com.zenronix.fsc.atom.api.bo.AtomServiceBO;
import com.zenronix.fsc.busi.api.BusiService;
import com.zenronix.fsc.busi.api.bo.BusiServiceBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiServiceImpl implements BusiService {

    @Autowired
    private AtomService atomService;

    @Override
    public BusiServiceBO test(BusiServiceBO busiServiceBO) {
        // 调用原子服务(内部)
        AtomServiceBO atomServiceBO = new AtomServiceBO();
        // 属性转换
        atomServiceBO.setTest1(busiServiceBO.getTest1());
        // Because of the reassignment, test2 comes from the object AtomService returns, not from
        // the one built here.
        atomServiceBO = atomService.test(atomServiceBO);

        // 属性转换
        busiServiceBO.setTest2(atomServiceBO.getTest2());
        return busiServiceBO;
    }
}
