/*
 * Builds one HistoryDao and one HistoryViewDao over the same database, each with its own copy of
 * the config from DaoMaster. It registers them so the session's generic calls can find a DAO by
 * entity class.
 */
package com.syrodor.melon.nintyfour.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.syrodor.melon.nintyfour.bean.dao.History;
import com.syrodor.melon.nintyfour.bean.dao.HistoryView;

/**
 * Session over the app's database, holding one DAO per entity, in the form greenDAO generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyDaoConfig;
    private final DaoConfig historyViewDaoConfig;

    private final HistoryDao historyDao;
    private final HistoryViewDao historyViewDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone gives this session its own config, so the identity scope set next belongs to this
        // session only.
        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        historyViewDaoConfig = daoConfigMap.get(HistoryViewDao.class).clone();
        historyViewDaoConfig.initIdentityScope(type);

        historyDao = new HistoryDao(historyDaoConfig, this);
        historyViewDao = new HistoryViewDao(historyViewDaoConfig, this);

        // Maps the entity class to its DAO; without this, session-level insert or load calls for
        // that class have no DAO to use.
        registerDao(History.class, historyDao);
        registerDao(HistoryView.class, historyViewDao);
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public HistoryViewDao getHistoryViewDao() {
        return historyViewDao;
    }

}
