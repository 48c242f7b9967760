/*
 * Acts on the choice made in FavoriteLongClickListener's dialog: index 0 saves the pressed message
 * as a favourite and index 1 opens a share chooser. The favourite name comes from the last path
 * segment of the static Categorias.selectedLink. The five constructor strings are pieced into the
 * share text.
 */
package com.telviro.carinhomensagens;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class ShareDialogClickListener implements DialogInterface.OnClickListener {

    final String prefix;
    final String suffix;
    final String body;
    final String subject;
    final String chooserTitle;

    final FavoriteLongClickListener outer;

    ShareDialogClickListener(FavoriteLongClickListener outer, String prefix, String suffix,
                             String body, String subject, String chooserTitle) {
        this.outer = outer;
        this.prefix = prefix;
        this.suffix = suffix;
        this.body = body;
        this.subject = subject;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                try {
                    // lastIndexOf gives -1 when there is no '/', so the whole link is used as the
                    // name.
                    String name = Categorias.selectedLink.substring(Categorias.selectedLink.lastIndexOf('/') + 1);
                    // For "amor-15.mp3": dropping the first "1" gives "amor-5.mp3", dropping the
                    // first "5" gives "amor-.mp3", no "15" is left to replace, dashes become "- "
                    // giving "amor- .mp3", and removing the first "-" leaves "amor .mp3" before
                    // cleanSongName is applied.
                    name = Play_1.cleanSongName(URLDecoder.decode(name, "UTF-8")
                            .replaceFirst("1", "")
                            .replaceFirst("5", "")
                            .replaceAll("15", "quinze")
                            .replaceAll("-", "- ").toLowerCase()
                            .replaceFirst("-", ""));

                    // A trailing dash is cut off first; both branches then save the capitalised
                    // name with the background image URL and the link.
                    if (name.endsWith("-")) {
                        name = name.substring(0, name.length() - 1);
                        outer.parent.categorias.saveFavorite(org.apache.commons.lang3.text.WordUtils.capitalize(name), outer.parent.categorias.backgroundImageUrl, Categorias.selectedLink);
                    } else {
                        outer.parent.categorias.saveFavorite(org.apache.commons.lang3.text.WordUtils.capitalize(name), outer.parent.categorias.backgroundImageUrl, Categorias.selectedLink);
                    }

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                String packageName = outer.parent.categorias.getApplicationContext().getPackageName();
                // The text is the prefix, the category title wrapped in doubled single quotes, the
                // suffix, pointing emojis, the body, and the Play Store listing URL for this app's
                // package.
                String customMessage = prefix
                        + "''" + outer.parent.categorias.categoryTitle + "''" + suffix
                        + " 👇 👇 👇\n\n "
                        + body
                        + "\nhttps://play.google.com/store/apps/details?id=" + packageName;

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, customMessage);
                outer.parent.categorias.startActivity(Intent.createChooser(sendIntent, chooserTitle));
                break;
        }
    }
}
