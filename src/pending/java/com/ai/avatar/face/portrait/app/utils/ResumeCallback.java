package com.ai.avatar.face.portrait.app.utils;

/**
 * Three behaviours chosen by type. 0 resumes with a path string, 1 always resumes with unit and
 * drops the error, and any other value resumes with a Boolean.
 */
public final class ResumeCallback implements un.o03x {
    public final int type;
    public final go.b_2 continuation;

    public ResumeCallback(go.b_2 continuation, int type) {
        this.type = type;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                String path = (String) obj;
                vn.d_2.p055(path, "path");
                go.b_2 pathContinuation = this.continuation;
                // Resumes only when m() returns true on the continuation, so a late path is
                // dropped rather than resumed.
                if (pathContinuation.m()) {
                    pathContinuation.resumeWith(path);
                }
                return gn.m_2.p011;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                go.b_2 errorContinuation = this.continuation;
                gn.m_2 unit = gn.m_2.p011;
                // Unlike the other branches, this one resumes without checking m() first.
                errorContinuation.resumeWith(unit);
                return unit;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // getClass() throws on a null Boolean before anything is resumed.
                bool.getClass();
                go.b_2 boolContinuation = this.continuation;
                if (boolContinuation.m()) {
                    boolContinuation.resumeWith(bool);
                }
                return gn.m_2.p011;
            }
        }
    }
}
