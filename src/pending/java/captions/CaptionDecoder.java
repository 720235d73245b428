/*
 * Wraps a fixed cue list as a subtitle with a single event at time 0, and parses caption service
 * entries from a byte buffer of tag/length descriptors. parseCaptions turns each service in a tag
 * 134 descriptor into a caption format entry; the timing methods expose the stored cues for every
 * non-negative time.
 */
package captions;

import app.worker.NativeAdListener;

import app.telephony.ByteArrayReader;
import app.telephony.Checks;

import app.subtitle.Subtitle;

import app.media.CountdownTickTimer;
import app.media.MimeTypeUtils;
import app.media.ProgressListener;

import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionDecoder implements Subtitle {

   public final List cues;

   public CaptionDecoder(List cues) {
      this.cues = cues;
   }

   public List parseCaptions(NativeAdListener mpegData) {
      ByteArrayReader reader = new ByteArrayReader((byte[])mpegData.data);
      List result = this.cues;

      while(reader.bytesLeft() > 0) {
         int tag = reader.readUnsignedByte();
         int length = reader.readUnsignedByte();
         // Computed before reading the body, so setPosition skips each descriptor fully however
         // many bytes were read; other tags are skipped unread.
         int nextPosition = reader.position + length;
         if(tag == 134) {
            ArrayList captions = new ArrayList();
            // The last tag 134 descriptor wins; with none, the constructor's cues are returned.
            result = captions;
            // The low five bits allow 0 to 31 services.
            int serviceCount = reader.readUnsignedByte() & 31;

            for(int index = 0; index < serviceCount; ++index) {
               String language = reader.readString(3, Charsets.UTF_8);
               int channel = reader.readUnsignedByte();
               boolean isDigital = true;
               // High bit set means CEA-708 with the service number in the low six bits, e.g. 0x85
               // gives 133 & 63 = 5; otherwise CEA-608 with channel fixed at 1.
               if((channel & 128) != 0) {
                  channel &= 63;
               } else {
                  channel = 1;
                  isDigital = false;
               }

               String mimeType;
               if (isDigital) {
                  mimeType = "application/cea-708";
               } else {
                  mimeType = "application/cea-608";
               }

               byte flags = (byte)reader.readUnsignedByte();
               reader.skipBytes(1);
               List initializationData;
               if (isDigital) {
                  // Bit 6 of the flags becomes one byte of initialization data, 1 when set and 0
                  // when clear; CEA-608 entries get none.
                  if ((flags & 64) != 0) {
                     initializationData = Collections.singletonList(new byte[]{1});
                  } else {
                     initializationData = Collections.singletonList(new byte[]{0});
                  }
               } else {
                  initializationData = null;
               }

               ProgressListener builder = new ProgressListener();
               builder.sampleMimeType = MimeTypeUtils.normalizeMimeType(mimeType);
               builder.language = language;
               builder.accessibilityChannel = channel;
               builder.initializationData = initializationData;
               captions.add(new CountdownTickTimer(builder));
            }
         }

         reader.setPosition(nextPosition);
      }

      return result;
   }

   @Override
   public List getCues(long timeUs) {
      List result;
      // Negative times get no cues.
      if(timeUs >= 0L) {
         result = this.cues;
      } else {
         result = Collections.EMPTY_LIST;
      }

      return result;
   }

   @Override
   public long getEventTime(int index) {
      boolean isFirst;
      if(index == 0) {
         isFirst = true;
      } else {
         isFirst = false;
      }

      // Only index 0 exists, and its time is 0.
      Checks.checkArgument(isFirst);
      return 0L;
   }

   @Override
   public int getEventTimeCount() {
      return 1;
   }

   @Override
   public int getNextEventTimeIndex(long timeUs) {
      boolean isBefore;
      if(timeUs < 0L) {
         isBefore = true;
      } else {
         isBefore = false;
      }

      byte result;
      // 0 before the single event, -1 from time 0 on since no later event exists.
      if(isBefore) {
         result = 0;
      } else {
         byte notFound = -1;
         result = notFound;
         if(timeUs >= 0L) {
            result = notFound;
         }
      }

      return result;
   }
}
