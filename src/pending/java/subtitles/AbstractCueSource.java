/*
 * Abstract base combining CueSource and TimedSource, adding no members of its own.
 */
package subtitles;

import app.cue.CueSource;

import app.timing.TimedSource;

public abstract class AbstractCueSource implements CueSource, TimedSource {

}
