/*
 * Declares list, add, load and modify operations on main account records, each taking a
 * MainAcctInfo as criteria or data.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.dao.po.MainAcctInfo;

import java.util.List;

public interface MainAccountService {
    
    public List<MainAcctInfo> listAccount(MainAcctInfo acctInfo);
    
    public MainAcctInfo addAccount(MainAcctInfo acctInfo) ;
    
    public MainAcctInfo loadAccount(MainAcctInfo acctInfo);
    
    public MainAcctInfo ModifyAccount(MainAcctInfo acctInfo);

}
