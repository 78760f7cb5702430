/*
 * Contract exposing a CourierDataModel state, four boolean status queries and four void lifecycle
 * commands.
 */
package unnamed;

public interface PlaybackControls
{
    CourierDataModel getState();
    
    boolean isActive();
    
    boolean isPaused();
    
    boolean isPrepared();
    
    boolean isReady();
    
    void pause();
    
    void release();
    
    void reset();
    
    void stop();
}
