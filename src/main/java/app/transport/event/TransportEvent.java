package app.transport.event;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

/**
 * An immutable datatransport Event holding a nullable code, a required payload and a required
 * priority. equals and hashCode are derived from all three values.
 */
public final class TransportEvent extends Event {
   public final Integer code;
   public final Object payload;
   public final Priority priority;

   public TransportEvent(Integer code, Object payload, Priority priority) {
      this.code = code;
      // Payload is checked before priority, so if both are null the exception reads "Null
      // payload".
      if (payload != null) {
         this.payload = payload;
         if (priority != null) {
            this.priority = priority;
         } else {
            throw new NullPointerException("Null priority");
         }
      } else {
         throw new NullPointerException("Null payload");
      }
   }

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      if (o == this) {
         return true;
      } else {
         boolean result = false;
         boolean notEqual = false;
         // Compares through the Event getters, so this class can equal another Event subclass
         // holding the same values.
         if (o instanceof Event) {
            Event other = (Event)o;
            result = notEqual;
            // Two null codes count as equal, and a null code never equals a non-null one.
            if ((this.code != null ? this.code.equals(other.getCode()) : other.getCode() == null)) {
               result = notEqual;
               if (this.payload.equals(other.getPayload())) {
                  if (!this.priority.equals(other.getPriority())) {
                     result = notEqual;
                  } else {
                     result = equal;
                  }
               }
            }
         }

         return result;
      }
   }

   @Override
   public final Integer getCode() {
      return this.code;
   }

   @Override
   public final Object getPayload() {
      return this.payload;
   }

   @Override
   public final Priority getPriority() {
      return this.priority;
   }

   @Override
   public final int hashCode() {
      int codeHash;
      if (this.code == null) {
         codeHash = 0;
      } else {
         codeHash = this.code.hashCode();
      }

      // Mixes the three hashes with the multiplier 1000003. For a null code the first step gives
      // (0 ^ 1000003) * 1000003, which is then XORed with the payload hash and multiplied again
      // before the priority hash is applied.
      return ((codeHash ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
   }

   @Override
   public final String toString() {
      return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
   }
}
