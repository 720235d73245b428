/*
 * Creates the app's startup components once per process. initialize reads the meta-data of the
 * app's start provider. discoverAndInitialize picks out the entries whose value matches the
 * startup string, and doInitialize builds each component after its dependencies, depth first.
 * Results are cached per class in initialized, so a class shared by several dependents is created
 * once. A set of classes being built during a run detects dependency cycles.
 */
package app.startup;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Trace;

import com.ai.avatar.face.portrait.app.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
   /**
    * Volatile, so the double-checked lock in getInstance publishes a fully built instance.
    */
   public static volatile AppInitializer instance;
   public static final Object LOCK = new Object();
   public final Context appContext;
   /**
    * Component classes found in meta-data. The set only grows, so a later discovery run re-walks
    * earlier entries too.
    */
   public final HashSet discovered;
   /**
    * Maps each created component class to the object its create returned.
    */
   public final HashMap initialized;

   public AppInitializer(Context context) {
      // Keeps the application context, so the long-lived singleton does not hold on to the
      // caller's context.
      this.appContext = context.getApplicationContext();
      this.discovered = new HashSet<>();
      this.initialized = new HashMap<>();
   }

   public static AppInitializer getInstance(Context context) {
      // Only the first caller's context is used. Later calls get the same instance whatever
      // context they pass.
      if (instance == null) {
         synchronized (LOCK) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }
      return instance;
   }

   /**
    * Creates the startup components that the meta-data of the app's start provider names (the
    * components the libraries list there), each once.
    */
   public static void initialize(Context context) {
      try {
         ComponentName provider = new ComponentName(context.getPackageName(), "com.ai.avatar.face.portrait.app.base.StartProvider");
         getInstance(context).discoverAndInitialize(context.getPackageManager().getProviderInfo(provider, PackageManager.GET_META_DATA).metaData);
      } catch (PackageManager.NameNotFoundException e) {
         // A missing provider surfaces as a StartupException that wraps the lookup failure.
         throw new StartupException(e);
      }
   }

   // Collects the metadata entries marked as startup components and initializes each of them.
   public final void discoverAndInitialize(Bundle metadata) {
      String startup = appContext.getString(R.string.androidx_startup);
      if (metadata != null) {
         try {
            // Shared by every doInitialize call in this run, so a cycle is seen across the whole
            // dependency walk.
            HashSet initializing = new HashSet<>();
            for (String key : metadata.keySet()) {
               // The meta-data key is the class name and the value must equal the startup string.
               // Classes that do not implement Initializer are skipped silently, and a key naming
               // no class aborts with a StartupException.
               if (startup.equals(metadata.getString(key, null))) {
                  Class component = Class.forName(key);
                  if (Initializer.class.isAssignableFrom(component)) {
                     discovered.add(component);
                  }
               }
            }
            for (Class component : (HashSet<Class>) discovered) {
               doInitialize(component, initializing);
            }
         } catch (ClassNotFoundException e) {
            throw new StartupException(e);
         }
      }
   }

   /**
    * Returns the cached result when the class was already created. Otherwise it constructs the
    * class with its no-argument constructor, creates its dependencies first, calls create with the
    * application context and caches the result.
    */
   public final Object doInitialize(Class component, HashSet initializing) {
      HashMap initialized = this.initialized;
      boolean tracing = androidx.tracing.Trace.isEnabled();
      Object result;
      try {
         if (tracing) {
            Trace.beginSection(component.getSimpleName());
         }
         // Example: A depends on B and B depends on A. While B is being built, A is still in the
         // set, so this throws. B's caller wraps the exception in a StartupException through the
         // catch below.
         if (initializing.contains(component)) {
            String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
            throw new IllegalStateException(message);
         }
         if (!initialized.containsKey(component)) {
            initializing.add(component);
            try {
               Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>) dependencies) {
                     if (!initialized.containsKey(dependency)) {
                        // Dependencies are built before create runs, so create can rely on their
                        // results being cached.
                        doInitialize(dependency, initializing);
                     }
                  }
               }
               result = initializer.create(appContext);
               // A class leaves the set only after it has been created. Any exception from
               // construction, dependencies or create is wrapped in a StartupException.
               initializing.remove(component);
               initialized.put(component, result);
            } catch (Throwable e) {
               throw new StartupException(e);
            }
         } else {
            result = initialized.get(component);
         }
      } finally {
         Trace.endSection();
      }
      return result;
   }
}
