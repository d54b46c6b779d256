/*
 * Base for presenters that observe UPDATE events from a shared Subject. The constructor injects
 * the subject, so subscribe and unsubscribe can be called as soon as a subclass exists.
 */
package com.selmebex.workhours.core;

import com.selmebex.workhours.Pracomierz;
import com.selmebex.workhours.core.update.Events;
import com.selmebex.workhours.core.update.Observer;
import com.selmebex.workhours.core.update.Subject;

import javax.inject.Inject;

public abstract class BasePresenter implements Observer {
    @Inject Subject subject;

    public BasePresenter(){
        Pracomierz.applicationComponent().inject(this);
    }

    public void subscribe(){
        subject.subscribe(Events.UPDATE,this);
    }

    public void unsubscribe(){
        subject.unsubscribe(this);
    }
}
