package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The questions and answers repository: the personal centre is given one but makes no request
 * through it.
 */
public class QARepository {
    @Inject
    public QARepository(ServiceManager serviceManager) {
    }
}
